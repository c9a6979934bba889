package unnamed

/** Reads the stored login of cert.wk8 in AccountSession's form: user name and password, one a line. */
object CertParser {
    fun parse(text: String): Credentials {
        val lines = text.lines()
        val username = lines.getOrNull(0)?.trim().orEmpty()
        val password = lines.getOrNull(1).orEmpty()
        require(username.isNotEmpty() && password.isNotEmpty()) { "cert.wk8 holds no user name and password" }
        return Credentials(username, password)
    }
}
