package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The login sheet's submit as SuspendTaskImpl kind 0 calls it (user name, password, continuation): the sheet's login
 * [login] (LoginSheetAction: AccountActions.login), whose LoginResult comes back as an AuthResult.
 */
class AuthSubmit(@JvmField val login: ComposeFunction3) : ComposeFunction3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(username: Any?, password: Any?, continuation: Any?): Any? =
        (suspend { AuthResult.of(suspendCoroutineUninterceptedOrReturn<Any?> { login.invoke(username, password, it) } as LoginResult) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<AuthResult>)
}
