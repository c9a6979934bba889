package unnamed

/**
 * What the login sheet's submit gives SuspendTaskImpl kind 0: [AuthSuccess] closes the sheet, each other one shows its
 * error text (a string resource). [of] maps AccountActions.login's LoginResult (the server's codes, or no network).
 */
sealed interface AuthResult {
    companion object {
        @JvmStatic
        fun of(result: LoginResult): AuthResult = when (result) {
            LoginResult.SUCCESS -> AuthSuccess()
            LoginResult.NO_SUCH_USER -> AuthUsernameError
            LoginResult.WRONG_PASSWORD -> AuthPasswordError
            else -> AuthNetworkError()
        }
    }
}
