package unnamed

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The API client built for one route ([routeId], [proxyKey]) with its own connection [pool].
 * [activeCount] counts its running calls; [retired] is set once a newer route replaces it.
 */
class HttpClient2(
    val routeId: Long,
    val proxyKey: String?,
    val client: OkHttpClient,
    val pool: ConnectionPool,
) {
    val activeCount = AtomicInteger(0)
    val retired = AtomicBoolean(false)

    fun release() {
        activeCount.decrementAndGet()
    }
}
