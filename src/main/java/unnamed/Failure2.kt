package unnamed

import java.net.Proxy

/**
 * One sample of a diagnostics run, as TimingEventListener.buildMetrics makes it (RetryingHttpCaller's
 * BoundedProbeMetrics, the report's NetworkSample): the attempt's [index] and arm, the pinned candidate, whether it
 * succeeded, the HTTP status and Retry-After (seconds), the failure kind, the full-response and header times, the
 * DNS, TCP and TLS durations, connection reuse and connect attempts, proxy type, local address family, negotiated
 * protocol, body bytes read and whether the body was complete, the server's probe reply and the call's events.
 */
data class Failure2(
    @JvmField val index: Int,
    @JvmField val armId: String,
    @JvmField val candidateId: String?,
    @JvmField val success: Boolean,
    @JvmField val httpStatus: Int?,
    @JvmField val retryAfterSeconds: Long?,
    @JvmField val errorKind: ErrorKind?,
    @JvmField val completeLatencyMs: Long,
    @JvmField val headerLatencyMs: Long?,
    @JvmField val dnsDurationMs: Long?,
    @JvmField val tcpConnectDurationMs: Long?,
    @JvmField val tlsHandshakeDurationMs: Long?,
    @JvmField val connectionReused: Boolean,
    @JvmField val connectAttemptCount: Int,
    @JvmField val proxyType: Proxy.Type,
    @JvmField val localSocketFamily: IpVersion?,
    @JvmField val negotiatedProtocol: String?,
    @JvmField val responseBodyBytesRead: Int,
    @JvmField val bodyComplete: Boolean,
    @JvmField val probeResult: ProbeResult?,
    @JvmField val events: List<String>,
) {
    val isError: Boolean get() = !success

    // The same values under the names the report's JSON (SwitchingAction case 8) reads.
    @JvmField val succeeded: Boolean = success
    @JvmField val errorCategory: ErrorKind? = errorKind
    @JvmField val fullResponseElapsedMs: Long = completeLatencyMs
    @JvmField val responseHeadersStartMs: Long? = headerLatencyMs
    @JvmField val server: ProbeResult? = probeResult
}
