/*
 * Runs one network diagnostics session. It stamps the session with the clock time and the local
 * UTC offset, and returns an OFFLINE report without any requests when the policy snapshot is not
 * connected. Otherwise it builds a list of client variants for the probe mode and hands them to
 * sender.executeWithRetries. Every variant is tied to a ConnectionPool, and each pool created is
 * kept in connectionPools so the finally block can evict them however the run ends.
 */
package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool
import okhttp3.Protocol
import unnamed.Attempt as ClientVariant
import unnamed.ResolverSpec.Ipv4 as Ipv4OnlyDns
import unnamed.ResolverSpec.Ipv6 as Ipv6OnlyDns
import unnamed.ResolverSpec.System as SystemDns

internal class SessionRunner(
    private val sender: RetryingSender,
    private val mode: ProbeMode,
    private val settings: BackoffStep,
    private val delayMillis: Short,
    private val fallbackPolicy: () -> SessionEndReason,
    private val backoffPolicy: (ProgressReport) -> Unit,
) {
    suspend fun run(): DiagnosticsReport {
        // The clock value is read as epoch milliseconds, and Instant.toString gives the ISO-8601
        // UTC form used as the timestamp.
        val now = (sender.clock().toLong()).let(Instant::ofEpochMilli)
        // java.time reports a zero offset as "Z", so it is rewritten to "+00:00", giving every
        // zone the same form as, say, "+02:00".
        val zone = OffsetDateTime.ofInstant(now, ZoneId.systemDefault()).offset.id.let { if (it == "Z") "+00:00" else it }
        val timestamp = now.toString()

        val configSnapshot = sender.policy.current()
        if (!configSnapshot.isConnected) {
            // This path returns before any ConnectionPool exists, so there is nothing for the
            // finally cleanup to evict.
            return DiagnosticsReport(
                timestamp,
                zone,
                SessionEndReason.OFFLINE,
                mode.label,
                configSnapshot,
                false,
                settings.maxDelay,
                settings.maxRetries,
                12,
                null,
                null,
                emptyList<Failure2>(), 0,
            )
        }

        val connectionPools = mutableListOf<ConnectionPool>()

        val candidates = when (mode) {
            // The six entries alternate the two variants, so each runs three times and neither one
            // always goes first; each attempt gets its own one-connection pool with a 30 second
            // keep-alive, so no connection carries over between attempts.
            ProbeMode.DNS_STRATEGY -> listOf(true, false, false, true, true, false).map { happyEyeballs ->
                val label = if (happyEyeballs) "happy_eyeballs" else "sequential_dns"
                val pool = ConnectionPool(1, 30L, TimeUnit.SECONDS)
                connectionPools += pool
                ClientVariant(label, SystemDns, happyEyeballs, connectionPool = pool)
            }
            // The order is the same as above, and happy eyeballs is off for both, so the two
            // variants differ only in whether the resolver returns IPv4 or IPv6 addresses.
            ProbeMode.IP_FAMILY -> listOf(true, false, false, true, true, false).map { ipv4 ->
                val label = if (ipv4) "ipv4_only" else "ipv6_only"
                val dns = if (ipv4) Ipv4OnlyDns else Ipv6OnlyDns
                val pool = ConnectionPool(1, 30L, TimeUnit.SECONDS)
                connectionPools += pool
                ClientVariant(label, dns, false, connectionPool = pool)
            }
            // Four pools are shared across blocks of three attempts, so attempts after the first
            // in a block may reuse a warm connection; the blocks run HTTP/2, HTTP/1.1, HTTP/1.1,
            // HTTP/2, giving 12 variants.
            ProbeMode.HTTP_PROTOCOL -> {
                val firstHttp2Pool = ConnectionPool(2, 60L, TimeUnit.SECONDS)
                connectionPools += firstHttp2Pool
                val firstHttp1Pool = ConnectionPool(2, 60L, TimeUnit.SECONDS)
                connectionPools += firstHttp1Pool
                val secondHttp1Pool = ConnectionPool(2, 60L, TimeUnit.SECONDS)
                connectionPools += secondHttp1Pool
                val secondHttp2Pool = ConnectionPool(2, 60L, TimeUnit.SECONDS)
                connectionPools += secondHttp2Pool
                buildList {
                    repeat(3) {
                        add(ClientVariant("http2_preferred", protocols = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1), connectionPool = firstHttp2Pool))
                    }
                    repeat(3) {
                        add(ClientVariant("http1_1_only", protocols = listOf(Protocol.HTTP_1_1), connectionPool = firstHttp1Pool))
                    }
                    repeat(3) {
                        add(ClientVariant("http1_1_only", protocols = listOf(Protocol.HTTP_1_1), connectionPool = secondHttp1Pool))
                    }
                    repeat(3) {
                        add(ClientVariant("http2_preferred", protocols = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1), connectionPool = secondHttp2Pool))
                    }
                }
            }
        }

        // The candidate lists hold 6 or 12 entries, so take(60) passes all of them on.
        try {
            return sender.executeWithRetries(
                mode.label,
                timestamp,
                zone,
                settings,
                configSnapshot,
                null,
                null,
                candidates.take(60),
                delayMillis.toLong(),
                120_000L,
                fallbackPolicy,
                backoffPolicy
            )
        } finally {
            // Release every pool created for the probes once the run ends, also when it fails.
            withContext(NonCancellable + Dispatchers.IO) {
                // NonCancellable lets eviction run even when the session is being cancelled, and
                // the IO dispatcher keeps the socket closing off the caller's thread.
                connectionPools.forEach { it.evictAll() }
            }
        }
    }
}
