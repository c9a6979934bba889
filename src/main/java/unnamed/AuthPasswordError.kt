package unnamed

/** The login failed, a wrong password (the server's 3): auth_error_password. */
object AuthPasswordError : AuthResult
