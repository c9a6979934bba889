package unnamed

import java.io.File

/**
 * The account's actions that the login sheet and the profile start (missing from the first commit; written from
 * their callers, AccountSession's files and the server's replies): a login that keeps the account (cert.wk8, the
 * profile's nickname in account_uname.wk8, the avatar in avatar.jpg, LoggedInState), the daily sign-in (1 signed, 9 already) and the logout.
 */
object AccountActions {
    suspend fun login(session: AccountSession, username: String, password: String): LoginResult {
        val result = session.login(username, password)
        if (result != LoginResult.SUCCESS) return result
        File(session.dir, "cert.wk8").writeText("$username\n$password")
        session.credentials = Credentials(username, password)
        // the profile's nickname and the account's avatar (AccountSession.fetchProfile, as the session restore reads them)
        val (profile, avatar) = session.fetchProfile(true)
        val name = profile?.name ?: username
        session.saveDisplayName(name)
        session.stateFlow.value = LoggedInState(name, avatar, System.currentTimeMillis())
        return result
    }

    suspend fun sign(session: AccountSession): SignResult {
        val reply = session.client.runAction("action=sign", false) as? ResultSuccess ?: return SignFailed.INSTANCE
        return when (reply.body.toString(Charsets.UTF_8).trim()) {
            "1" -> SignSuccess()
            "9" -> SignAlready.INSTANCE
            else -> SignFailed.INSTANCE
        }
    }

    suspend fun logout(session: AccountSession) {
        session.client.runAction("action=logout", false)
        session.clearCredentials()
        session.displayName = null
        session.stateFlow.value = LoggedOutState
    }
}
