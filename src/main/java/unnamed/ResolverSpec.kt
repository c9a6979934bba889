package unnamed

/**
 * How an attempt resolves the target's host: the system resolver, only its IPv4 or only its IPv6 addresses, or
 * [Pinned] to the address of a candidate (NetworkProbe's FetchRequest; [host] is the candidate's id, [hostname]
 * the name it answers for, [addresses] its raw address).
 */
sealed class ResolverSpec {
    data object System : ResolverSpec()

    data object Ipv4 : ResolverSpec()

    data object Ipv6 : ResolverSpec()

    class Pinned(val hostname: String, val addresses: ByteArray, val host: String) : ResolverSpec()
}
