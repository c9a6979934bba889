package unnamed

/** A stored login of [AccountSession] (cert.wk8). */
data class Credentials(val username: String, val password: String)
