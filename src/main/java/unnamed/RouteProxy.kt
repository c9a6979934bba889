package unnamed

import okhttp3.ConnectionPool
import java.net.InetAddress

/** A pinned address for [host], known to the route manager under [key], with its own pool. */
class RouteProxy(
    val key: String,
    val host: String,
    val address: InetAddress,
    val connectionPool: ConnectionPool?,
)
