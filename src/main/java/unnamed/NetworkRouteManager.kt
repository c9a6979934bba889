package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps the route API calls take and what they reported. Without a pinned route every host goes
 * the direct way (route 0); choosing pinned routes (job 28) is not part of this class yet.
 */
class NetworkRouteManager(val networkMonitor: NetworkMonitor?) {
    /** API calls running now. */
    val inFlight = AtomicInteger(0)

    /** Hosts whose calls may take a pinned route. */
    val allowedHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val pinned = ConcurrentHashMap<String, ApiRoute>()
    private val failures = ConcurrentHashMap<String, AtomicInteger>()

    fun onRequestFinished() {
        inFlight.decrementAndGet()
    }

    /** Counts transport failures per proxy key; a success clears the count. */
    fun recordResult(proxyKey: String?, success: Boolean, elapsedMs: Long) {
        if (proxyKey == null) return
        if (success) failures.remove(proxyKey) else failures.getOrPut(proxyKey) { AtomicInteger() }.incrementAndGet()
    }

    fun forHost(host: String): ApiRoute = pinned[host] ?: ApiRoute(0L, null)

    /** Drops the pinned route [proxyKey] after a failed call on route [routeId]; the direct route follows. */
    fun refresh(proxyKey: String, routeId: Long): ApiRoute {
        pinned.entries.removeIf { it.value.id == routeId && it.value.proxy?.key == proxyKey }
        return ApiRoute(0L, null)
    }
}
