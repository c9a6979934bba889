package unnamed

import kotlin.coroutines.Continuation

/**
 * The login sheet's login (a suspend function of user name and password, called with its continuation): the
 * session (AccountSession) logs in and keeps the account (AccountActions.login), and the LoginResult comes back.
 */
class LoginSheetAction(@JvmField val session: LoginSessionStore, completion: Continuation<*>?, @JvmField val kind: Byte) :
    ComposeFunction3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(username: Any?, password: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { AccountActions.login(session as AccountSession, username as String, password as String) }
        return (block as (Continuation<Any?>) -> Any?).invoke(continuation as Continuation<Any?>)
    }
}
