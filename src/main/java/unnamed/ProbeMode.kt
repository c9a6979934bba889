package unnamed

/** What a diagnostics session compares (SessionRunner): DNS strategies, address families or HTTP protocols. */
enum class ProbeMode(val label: String) {
    DNS_STRATEGY("dns_strategy"),
    IP_FAMILY("ip_family"),
    HTTP_PROTOCOL("http_protocol"),
}
