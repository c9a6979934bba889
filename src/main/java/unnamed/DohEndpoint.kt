package unnamed

/**
 * A DNS-over-HTTPS server of the route config lookup (IpCandidateLoader): [urlTemplate] takes the URL-encoded
 * record name for %s; a non-blank [bootstrapIp] pins the server's host to that address, so that reaching it needs
 * no system DNS. The setting `wk8.doh.host` (a system property) points every server that the code names by a
 * literal IP at that host name instead, so that runs and tests on this machine call no fixed address.
 */
class DohEndpoint(val name: String, bootstrapIp: String, urlTemplate: String) {
    val bootstrapIp: String
    val urlTemplate: String

    init {
        val redirect = System.getProperty("wk8.doh.host")?.trim().orEmpty()
        val host = urlTemplate.substringAfter("://").substringBefore('/')
        if (redirect.isNotEmpty() && AppUtils.parseIpLiteral(host, true) != null) {
            this.urlTemplate = urlTemplate.replaceFirst(host, redirect)
            this.bootstrapIp = ""
        } else {
            this.urlTemplate = urlTemplate
            this.bootstrapIp = bootstrapIp
        }
    }
}
