package unnamed

import okhttp3.Dns
import java.net.InetAddress

/** Answers [host] with the pinned [address]; every other name goes to [fallback]. */
class PinnedHostResolver(
    private val host: String,
    private val address: InetAddress,
    private val fallback: Dns,
) : Dns {
    override fun lookup(hostname: String): List<InetAddress> =
        if (hostname.equals(host, ignoreCase = true)) listOf(address) else fallback.lookup(hostname)
}
