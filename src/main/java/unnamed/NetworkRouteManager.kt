package unnamed

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the route the app's calls take and what they reported. Without a chosen route every host goes the direct
 * way (route 0). [optimize] chooses one: the IP candidates of [dnsResolver]'s route config, when this
 * device's rollout bucket ([rolloutStore]) is in the config's range; its first usable candidate becomes the
 * current route (DohResolver's clients pin their hosts to it) and the pinned route of the [allowedHosts] API hosts.
 * [httpCaller] and [retryPolicy] are kept for the candidates' latency probes, which this class does not run yet.
 */
class NetworkRouteManager(
    val scope: CoroutineScope?,
    private val clock: () -> Long,
    val httpCaller: RetryingHttpCaller?,
    val dnsResolver: DnsResolver?,
    val rolloutStore: RolloutStateStore?,
    val networkMonitor: NetworkMonitor?,
    val retryPolicy: RetryPolicy?,
) {
    /** The API client's form: no route choice, only the reports of its calls. */
    constructor(networkMonitor: NetworkMonitor?) : this(null, LoaderConfig(11), null, null, null, networkMonitor, null)

    /** API calls running now. */
    val inFlight = AtomicInteger(0)

    /** Hosts whose calls may take a pinned route. */
    val allowedHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val pinned = ConcurrentHashMap<String, ApiRoute>()
    private val failures = ConcurrentHashMap<String, AtomicInteger>()
    private val routeIds = AtomicLong(0L)

    private val latencies = ConcurrentHashMap<String, ConcurrentLinkedDeque<Long>>()

    @Volatile
    private var route: RouteResult? = null

    @Volatile
    private var chosen: Pair<String, RouteAddress>? = null

    /** When the current route was chosen ([clock] ms). */
    @Volatile
    var chosenAt = 0L
        private set

    fun currentRoute(): RouteResult? = route

    /** Follows the setting auto_optimize_connection_enabled: on, a route for the API host is chosen; off, none. */
    suspend fun applySetting(enabled: Boolean): RouteResult? = if (enabled) optimize(API_HOST) else clearRoute()

    fun onRequestFinished() {
        inFlight.decrementAndGet()
    }

    /**
     * Counts transport failures per proxy key; a success clears the count and keeps its time (the last 20 per
     * key, the direct route's too) for [status].
     */
    fun recordResult(proxyKey: String?, success: Boolean, elapsedMs: Long) {
        if (success) {
            val samples = latencies.getOrPut(proxyKey ?: DIRECT) { ConcurrentLinkedDeque() }
            samples.addLast(elapsedMs)
            while (samples.size > 20) samples.pollFirst()
        }
        if (proxyKey == null) return
        if (success) failures.remove(proxyKey) else failures.getOrPut(proxyKey) { AtomicInteger() }.incrementAndGet()
    }

    fun forHost(host: String): ApiRoute = pinned[host] ?: ApiRoute(0L, null)

    /** Drops the pinned route [proxyKey] after a failed call on route [routeId]; the direct route follows. */
    fun refresh(proxyKey: String, routeId: Long): ApiRoute {
        pinned.entries.removeIf { it.value.id == routeId && it.value.proxy?.key == proxyKey }
        return ApiRoute(0L, null)
    }

    /**
     * Chooses the route for [hostName] from the route config; keeps the current route when the same candidate
     * comes first again. Without a config, a candidate or a bucket in range, the calls go direct (null).
     */
    suspend fun optimize(hostName: String): RouteResult? {
        val record = dnsResolver?.loadIpCandidates(hostName) ?: return clearRoute()
        val bucket = rolloutStore?.bucket() ?: 0
        if (bucket < record.minBucket || bucket >= record.maxBucket) return clearRoute()
        val random = dnsResolver.random
        val candidate = (record.candidates.ifEmpty { record.subnets.mapNotNull { it.generate(random) } })
            .firstOrNull { it.bytes.size == 4 || it.bytes.size == 16 } ?: return clearRoute()
        val current = route
        if (current != null && current.token == candidate.id && current.address.contentEquals(candidate.bytes)) return current
        val next = RouteResult(routeIds.incrementAndGet(), candidate.id, candidate.bytes.copyOf())
        pinned.clear()
        for (host in allowedHosts) {
            pinned[host] = ApiRoute(next.host, RouteProxy(candidate.id, host, InetAddress.getByAddress(host, candidate.bytes), null))
        }
        latencies.remove(candidate.id)
        chosen = record.revision to candidate
        route = next
        chosenAt = clock()
        return next
    }

    /**
     * The chosen route with the median time of its calls against that of the direct route (null while none is
     * chosen); a route that is not faster than the direct one stands for its reliability.
     */
    fun status(): OptimizedRouteStatus? {
        val (revision, candidate) = chosen?.takeIf { route != null } ?: return null
        val samples = latencies[candidate.id]?.toList().orEmpty()
        val median = median(samples) ?: 0L
        val control = median(latencies[DIRECT]?.toList().orEmpty())
        val reduction = if (control != null && control > 0L && samples.isNotEmpty()) ((control - median) * 100L / control).toInt() else null
        return OptimizedRouteActive(candidate.id, revision, median, control, reduction, samples.size, reduction == null || reduction <= 0,
            candidate.text, null)
    }

    private fun median(values: List<Long>): Long? = values.sorted().let { if (it.isEmpty()) null else it[it.size / 2] }

    /** Ends the chosen route (the setting is off, or no candidate): every host goes direct. */
    fun clearRoute(): RouteResult? {
        route = null
        chosen = null
        pinned.clear()
        return null
    }

    companion object {
        const val API_HOST = "reader-api.example"
        private const val DIRECT = ""
    }
}
