package unnamed

/** The address family of a route, a candidate address or a connection: IPv4 first, then IPv6. */
enum class IpVersion {
    IPV4,
    IPV6;

    /** The report's name of the family ("ipv4", "ipv6"). */
    @JvmField val wireName: String = name.lowercase()
}
