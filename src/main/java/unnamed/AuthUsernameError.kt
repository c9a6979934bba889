package unnamed

/** The login failed, no such user (the server's 2): auth_error_username. */
object AuthUsernameError : AuthResult
