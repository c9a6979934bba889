package unnamed

/** The login request failed or had no network: auth_error_network. */
class AuthNetworkError : AuthResult
