package unnamed

/** A sealed action ready to send: the envelope and the Cookie header it was sealed with. */
class PreparedRequest(val payload: Envelope, val cookie: String?)
