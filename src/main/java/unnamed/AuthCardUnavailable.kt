package unnamed

/** The login failed, a login way the app does not offer: auth_card_unavailable_stub. */
object AuthCardUnavailable : AuthResult
