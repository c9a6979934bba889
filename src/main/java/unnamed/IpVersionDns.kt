package unnamed

import okhttp3.Dns
import java.net.Inet4Address
import java.net.InetAddress
import org.dalvalor.wenku8.data.remote.diagnostics.AddressFamilyUnavailableException

/** Answers only the [version] addresses of [delegate]; a host with none fails as AddressFamilyUnavailableException. */
class IpVersionDns(private val delegate: Dns, private val version: IpVersion) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        val addresses = delegate.lookup(hostname).filter { (it is Inet4Address) == (version == IpVersion.IPV4) }
        if (addresses.isEmpty()) throw AddressFamilyUnavailableException("No $version address for $hostname")
        return addresses
    }
}
