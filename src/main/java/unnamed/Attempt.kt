package unnamed

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Protocol

/**
 * One arm of a diagnostics run (RetryingHttpCaller's AttemptSpec, SessionRunner's ClientVariant): its [label], how
 * it resolves the host, whether it races the address families (happy eyeballs; OkHttp 4 has no switch for it, so
 * it only names the arm), the protocols it offers, its connection pool and its timeouts. [timeoutMs] bounds the
 * whole call (RetryingSender cuts it to the time left); [onFallback] runs once the host shows it has no probe
 * endpoint.
 */
data class Attempt(
    val label: String,
    val resolver: ResolverSpec = ResolverSpec.System,
    val happyEyeballs: Boolean = false,
    val protocols: List<Protocol> = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1),
    val connectionPool: ConnectionPool = ConnectionPool(1, 30L, java.util.concurrent.TimeUnit.SECONDS),
    val connectTimeoutMs: Long = 5_000L,
    val readTimeoutMs: Long = 5_000L,
    val timeoutMs: Long = 10_000L,
    val cache: Cache? = null,
    val onFallback: () -> Unit = {},
) {
    /** NetworkProbe's names for the label and the resolver. */
    val name: String get() = label
    val route: ResolverSpec get() = resolver
}
