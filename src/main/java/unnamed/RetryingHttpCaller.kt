/*
 * Sends one GET probe to a relay's base URL and reduces the outcome to bounded metrics.
 * executeWithRetry resolves DNS from the attempt's resolver and builds a per-attempt client from
 * the shared one, with no proxy, no redirects and no connection retry. It awaits the call through
 * awaitCall, which turns the OkHttp callback into a coroutine resume. Responses are sorted by
 * status: 429 is rate-limited; 2xx or a relay-marked redirect is a matched probe; anything else is
 * a status error. An IOException is sorted by classifyFailure, and cancellation cancels the call
 * and is rethrown. execute runs NetworkProbe on the injected dispatcher.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import org.dalvalor.wenku8.data.remote.diagnostics.AddressFamilyUnavailableException
import okhttp3.Request as HttpRequest
import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.Dns
import okhttp3.MediaType as HttpMediaType
import okhttp3.MediaType.Companion.toMediaType as toHttpMediaType
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Response as HttpResponse
import java.net.Proxy as HttpProxy
import java.util.concurrent.Executor
import kotlinx.coroutines.withContext
import unnamed.Attempt as AttemptSpec
import unnamed.Failure2 as BoundedProbeMetrics
import unnamed.ProbeResult as RelayProbe

/**
 * The default clock is monotonic milliseconds from System.nanoTime, so elapsed times are
 * unaffected by wall-clock changes.
 */
public class RetryingHttpCaller @JvmOverloads constructor(
    internal val client: HttpClient,
    internal val clock: () -> Long = { TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) },
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val backoff: CoroutineDispatcher = Dispatchers.Default,
): HttpCaller {
    // Used as-is for System, and as the delegate for the IPv4 and IPv6 resolvers; pinned resolvers
    // do not use it.
    private val dns = Dns.SYSTEM
    internal val activeCalls = ConcurrentHashMap<String, Long>()
    public suspend fun executeWithRetry(
        relay: BackoffStep,
        attempt: AttemptSpec,
        attemptNumber: Int,
        runId: String,
    ): BoundedProbeMetrics {
        // A fresh listener per attempt, so its connection flags and protocol name describe only
        // this call; the same instance is installed on the client.
        val listener = TimingEventListener(clock)
        val pinnedDns = resolveDns(attempt.resolver)
        // Non-null only for a Pinned resolver.
        val pinnedHost = (attempt.resolver as? ResolverSpec.Pinned)?.host
        val attemptClient = buildClient(attempt, pinnedDns, listener)
        // Identity encoding asks for an uncompressed body, so the preview counts raw bytes;
        // no-store keeps caches from answering.
        val request = HttpRequest.Builder()
            .url(relay.baseUrl + "/")
            .header("Accept-Encoding", "identity")
            .header("Cache-Control", "no-store")
            .get()
            .build()
        val startMs = clock()
        val call = attemptClient.newCall(request)
        try {
            val response = awaitCall(call)
            // use closes the response after the metrics are built, and also when readBodyPreview
            // throws.
            return response.use {
                val status = response.code
                // Only the delta-seconds form is parsed; an HTTP-date or any non-number gives
                // null.
                val retryAfterSeconds = response.header("Retry-After")
                    ?.trim()
                    ?.toLongOrNull()
                val preview = readBodyPreview(response)
                // Clamped at zero in case an injected clock runs backwards.
                val elapsedMs = (clock() - startMs).coerceAtLeast(0L)
                // The protocol the listener recorded is preferred; the response's own protocol is
                // the fallback.
                val protocol = listener.protocolName ?: response.protocol.toString()
                val cfRay = response.header("cf-ray")
                val cfPlacement = response.header("cf-placement")
                    ?.trim()
                    ?.takeIf(String::isNotEmpty)
                val location = response.header("Location")
                // A relay answers either with 2xx or with a redirect that carries relay headers or a target.
                val probeMatched = status in 200..204 || (
                    status in setOf(301, 302, 303, 307, 308) &&
                        (!cfRay.isNullOrBlank() || cfPlacement != null || !location.isNullOrBlank())
                    )
                // 429 is checked first. Examples: 204 matches; 302 with only a Location header
                // matches; 302 with none of the three headers, or 205, falls to HTTP_STATUS_ERROR.
                val metrics = when {
                    status == 429 -> listener.boundedMetrics(
                        attemptNumber = attemptNumber,
                        attemptLabel = attempt.label,
                        pinnedHost = pinnedHost,
                        ok = false,
                        httpStatus = status,
                        retryAfterSeconds = retryAfterSeconds,
                        errorKind = ErrorKind.HTTP_RATE_LIMITED,
                        elapsedMs = elapsedMs,
                        protocol = protocol,
                        bodyPreviewSize = preview.bytes.size,
                        bodyPreviewComplete = !preview.truncated,
                        probe = null,
                    )
                    probeMatched -> {
                        val cfColo = cfPlacement
                        // Example: label "r1" with placement "x" gives "r1:x"; with no placement,
                        // just "r1".
                        val egressCountryCode = cfColo
                            ?.let { "${relay.label}:$it" }
                            ?: relay.label
                        // The part after the first '-' of the ray id, if it is a three-letter code.
                        val rayId = cfRay?.trim() ?: ""
                        val dash = rayId.indexOf('-')
                        // Example: "abc-xyz" has its dash at 3 and gives "XYZ". "abc-xy" fails the
                        // pattern, giving null. A dash first or last, or no dash at all, also
                        // gives null.
                        val errorPayloadCurrency = if (dash > 0 && dash < rayId.length - 1) {
                            rayId.substring(dash + 1)
                                .uppercase(Locale.ROOT)
                                .takeIf(currencyCodePattern::matches)
                        } else {
                            null
                        }
                        // Only the run id, egress code, ray suffix and protocol are filled; the
                        // other fields are null.
                        val probe = RelayProbe(
                            "wenku8-legacy-relay-probe-v1",
                            runId,
                            egressCountryCode,
                            errorPayloadCurrency,
                            null,
                            null,
                            null,
                            protocol,
                            null,
                            null,
                            null,
                        )
                        // A matched probe reports ok with no error kind and drops any Retry-After
                        // value.
                        listener.boundedMetrics(
                            attemptNumber = attemptNumber,
                            attemptLabel = attempt.label,
                            pinnedHost = pinnedHost,
                            ok = true,
                            httpStatus = status,
                            retryAfterSeconds = null,
                            errorKind = null,
                            elapsedMs = elapsedMs,
                            protocol = protocol,
                            bodyPreviewSize = preview.bytes.size,
                            bodyPreviewComplete = !preview.truncated,
                            probe = probe,
                        )
                    }
                    else -> listener.boundedMetrics(
                        attemptNumber = attemptNumber,
                        attemptLabel = attempt.label,
                        pinnedHost = pinnedHost,
                        ok = false,
                        httpStatus = status,
                        retryAfterSeconds = retryAfterSeconds,
                        errorKind = ErrorKind.HTTP_STATUS_ERROR,
                        elapsedMs = elapsedMs,
                        protocol = protocol,
                        bodyPreviewSize = preview.bytes.size,
                        bodyPreviewComplete = !preview.truncated,
                        probe = null,
                    )
                }
                metrics
            }
        } catch (e: CancellationException) {
            // Cancels the OkHttp call and rethrows, so the coroutine still ends as cancelled
            // rather than producing metrics.
            call.cancelOnExecutor(client.dispatcher.executorService)
            throw e
        } catch (e: IOException) {
            // Reached for failures while connecting, and also for failures while reading the body
            // preview inside use.
            val elapsedMs = (clock() - startMs).coerceAtLeast(0L)
            // A call that was cancelled is reported as CANCELLED, whatever exception it produced.
            val kind = classifyFailure(e, call.isCanceled(), listener)
            // No status or preview is reported, even when a response arrived before the body read
            // failed.
            return listener.boundedMetrics(
                attemptNumber = attemptNumber,
                attemptLabel = attempt.label,
                pinnedHost = pinnedHost,
                ok = false,
                httpStatus = null,
                retryAfterSeconds = null,
                errorKind = kind,
                elapsedMs = elapsedMs,
                protocol = listener.protocolName,
                bodyPreviewSize = 0,
                bodyPreviewComplete = false,
                probe = null,
            )
        }
    }
    // One attempt: the probe (NetworkProbe, the body of this call) on the dispatcher.
    override suspend fun execute(step: BackoffStep, attempt: AttemptSpec, index: Int): BoundedProbeMetrics? =
        withContext(dispatcher) { NetworkProbe(step, this@RetryingHttpCaller, attempt, index).run() as BoundedProbeMetrics? }

    // onFailure resumes with the exception. onResponse resumes with the response; if the coroutine
    // was already cancelled, the response is closed instead of being dropped. Cancelling the
    // coroutine cancels the call.
    internal suspend fun awaitCall(call: HttpCall): HttpResponse = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            call.cancelOnExecutor(client.dispatcher.executorService)
        }
        call.enqueue(object : HttpCallback {
            override fun onFailure(call: HttpCall, e: IOException) {
                continuation.resumeWithException(e)
            }
            override fun onResponse(call: HttpCall, response: HttpResponse) {
                continuation.resume(response) { _, value, _ -> value.close() }
            }
        })
    }
    
    // newBuilder keeps the shared client's other settings. Redirects are off so that 3xx responses
    // reach the probe match. The write timeout reuses readTimeoutMs, and callTimeout bounds the
    // whole call.
    internal fun buildClient(
        attempt: AttemptSpec,
        dns: Dns,
        listener: TimingEventListener,
    ): HttpClient = client.newBuilder()
        .proxy(HttpProxy.NO_PROXY)
        .protocols(attempt.protocols)
        .connectionPool(attempt.connectionPool)
        .dns(dns)
        .cache(attempt.cache)
        .followRedirects(false)
        .followSslRedirects(false)
        .retryOnConnectionFailure(false)
        .connectTimeout(attempt.connectTimeoutMs, TimeUnit.MILLISECONDS)
        .readTimeout(attempt.readTimeoutMs, TimeUnit.MILLISECONDS)
        .writeTimeout(attempt.readTimeoutMs, TimeUnit.MILLISECONDS)
        .callTimeout(attempt.timeoutMs, TimeUnit.MILLISECONDS)
        .eventListener(listener)
        .build()
    internal fun resolveDns(
        resolver: ResolverSpec,
    ): Dns = when (resolver) {
        ResolverSpec.System -> dns
        ResolverSpec.Ipv4 -> IpVersionDns(
            delegate = dns,
            version = IpVersion.IPV4,
        )
        ResolverSpec.Ipv6 -> IpVersionDns(
            delegate = dns,
            version = IpVersion.IPV6,
        )
        is ResolverSpec.Pinned -> PinnedDns(resolver.hostname, resolver.addresses, null)
    }

    companion object {
        /**
         * Hands the cancellation to AppRuntimeHelper together with the shared client's executor.
         */
        private fun HttpCall.cancelOnExecutor(executor: Executor) = AppRuntimeHelper.cancelOnExecutor(this, executor)

        // The sample under the names this file gives its parts (TimingEventListener.buildMetrics).
        private fun TimingEventListener.boundedMetrics(attemptNumber: Int, attemptLabel: String, pinnedHost: String?, ok: Boolean, httpStatus: Int?, retryAfterSeconds: Long?, errorKind: ErrorKind?, elapsedMs: Long, protocol: String?, bodyPreviewSize: Int, bodyPreviewComplete: Boolean, probe: RelayProbe?) =
            buildMetrics(attemptNumber, attemptLabel, pinnedHost, ok, httpStatus, retryAfterSeconds, errorKind, elapsedMs, protocol, bodyPreviewSize, bodyPreviewComplete, probe)

        val jsonMediaType: HttpMediaType = "application/json; charset=utf-8".toHttpMediaType()
        val hex32Pattern = Regex("^[0-9a-f]{32}$")
        /**
         * Exactly three uppercase ASCII letters; the ray suffix is uppercased before it is tested.
         */
        val currencyCodePattern = Regex("^[A-Z]{3}$")
        val secureRandom = SecureRandom()

        /**
         * Checks run in a fixed order and the first match wins. For example, an SSLException
         * caused by an UnknownHostException yields DNS_FAILED. Timeouts count as read timeouts
         * once the listener saw the request start. Any other error is CONNECT_FAILED if no
         * connection was acquired, else IO_ERROR.
         */
        internal fun classifyFailure(
            e: IOException,
            canceled: Boolean,
            listener: TimingEventListener,
        ): ErrorKind {
            if (canceled) {
                return ErrorKind.CANCELLED
            }
            // The exception and all of its causes.
            val causes = generateSequence<Throwable>(e) { it.cause }.toList()
            if (causes.any { it is AddressFamilyUnavailableException }) {
                return ErrorKind.ADDRESS_FAMILY_UNAVAILABLE
            }
            if (causes.any { it is UnknownHostException }) {
                return ErrorKind.DNS_FAILED
            }
            if (causes.any { it is SSLException }) {
                return ErrorKind.TLS_FAILED
            }
            if (causes.any { it is SocketTimeoutException || it is InterruptedIOException }) {
                return if (listener.requestStarted.get()) ErrorKind.READ_TIMEOUT else ErrorKind.CONNECT_TIMEOUT
            }
            return if (!listener.connectionAcquired.get()) ErrorKind.CONNECT_FAILED else ErrorKind.IO_ERROR
        }

        // Reads at most 2048 bytes of the body; the flag tells whether more was available.
        @Throws(IOException::class)
        internal fun readBodyPreview(response: HttpResponse): BodyPreview {
            val stream: InputStream = response.body!!.source().inputStream()
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(512)
            var total = 0
            // Example: a 2100-byte body read in full 512-byte chunks reaches 2048 after four
            // reads; the fifth read brings 52, so next is 2100, remaining is 0, and the result is
            // marked truncated. A body of exactly 2048 bytes ends at -1 and is marked complete.
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    return BodyPreview(out.toByteArray(), false)
                }
                val next = total + read
                if (next > 2048) {
                    // total never exceeds 2048, so remaining is 0 or more; only the bytes up to
                    // the limit are kept.
                    val remaining = (2048 - total).coerceAtLeast(0)
                    if (remaining > 0) {
                        out.write(buffer, 0, remaining)
                    }
                    return BodyPreview(out.toByteArray(), true)
                }
                // read may be fewer than 512; only the bytes actually read are copied.
                out.write(buffer, 0, read)
                total = next
            }
        }
    }
}
