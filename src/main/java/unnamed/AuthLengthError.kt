package unnamed

/** The login failed, a user name or password of the wrong length: auth_error_length. */
object AuthLengthError : AuthResult
