package unnamed

/** The login took: the sheet closes (SuspendTaskImpl kind 0). */
class AuthSuccess : AuthResult
