/*
 * Sends action payloads as POST requests to one fixed endpoint through OkHttp, and turns each HTTP
 * outcome into an ApiResponse and then a ResultHolder. runAction counts the request on cookieStore
 * and runs SealedRequestWithRetry on the IO dispatcher. For each call, execute picks or builds a
 * per-route client under lock, suspends on the enqueued call through awaitResponse, and hands the
 * response to handleResponse. handleResponse stores any PHPSESSID it finds and classifies the
 * status code. buildRequest reads that session back for later requests, and clients replaced by a
 * route change sit in clientCache until evictIdleClients drops them.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.Call as HttpCall
import okhttp3.Call.Factory as HttpCallFactory
import okhttp3.ConnectionPool as SocketPool
import okhttp3.CookieJar
import okhttp3.Dns as HostResolver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Protocol as HttpProtocol
import okhttp3.Request as HttpRequest
import okhttp3.Request.Builder as HttpRequestBuilder
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response as HttpResponse
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import kotlin.coroutines.cancellation.CancellationException
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge

/**
 * onMinVersionCallback fires from handleResponse on a 200 that carries the update hint, and
 * onErrorCallback fires from toResult for a 426 upgrade response.
 */
class ApiClient(
    private val httpClient: HttpClient,
    internal val cookieStore: NetworkRouteManager,
    internal val coroutineScope: HttpCallFactory,
    private val onErrorCallback: (Int?, String) -> Unit,
    private val onMinVersionCallback: (Int?) -> Unit,
) {
    /**
     * Holds the last session id seen in any response; handleResponse writes it under its lock and
     * buildRequest reads it to form the Cookie header.
     */
    private val sessionHolder = SessionHolder()
    private val systemResolver: HostResolver = HostResolver.SYSTEM
    val timeoutProvider: () -> Any? = { null }
    val idleProvider: () -> Any? = { null }
    /**
     * Builds the envelope for an action and an optional cookie string; buildRequest returns null
     * when this yields null.
     */
    private val requestFactory: (String, String?) -> Envelope? = { action, cookie -> createPayload(action, cookie) }
    // Takes the server time of a 401 and keeps its offset for the next seals.
    val sleeper: (Any?) -> Any? = { NativeEnvelopeBridge.clockOffsetMs.set((it as Long) - System.currentTimeMillis()) }
    /**
     * Shared time source for call metrics, runAction start times and remainingTimeout, so all
     * three measure against the same clock.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Connect, read and write limits apply per socket operation; callTimeoutMs is the whole-call
     * budget that remainingTimeout counts down.
     */
    private val connectTimeoutMs = 3_000L
    private val readTimeoutMs = 5_000L
    internal val callTimeoutMs = 10_000L
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Guards the check-and-swap of currentClient in execute, so two concurrent calls cannot both
     * build a client for the same new route.
     */
    private val lock = object : Any() {}

    /**
     * Client for the route and proxy last used by execute; it is replaced only inside lock.
     */
    @Volatile
    private var currentClient: HttpClient2? = null

    // Clients replaced by a newer route, kept until their last call finishes.
    private val clientCache = ConcurrentHashMap<Long, HttpClient2>()

    val clientState by lazy { createClientState(this) }

    /**
     * Reads at most maxBytes of the body after decompression. For gzip it first peeks one byte, so
     * an empty gzip body returns an empty array instead of making GZIPInputStream fail on a
     * missing header.
     */
    private fun readBody(response: HttpResponse, maxBytes: Int): ByteArray {
        val encoding = response.header("Content-Encoding")?.lowercase().orEmpty()
        val source = response.body!!.source().inputStream()
        val input = if (encoding.contains("gzip")) {
            val buffered = source.buffered()
            // mark(1) and reset let the decompressor read the probe byte again.
            buffered.mark(1)
            if (buffered.read() == -1) {
                buffered.close()
                return ByteArray(0)
            }
            buffered.reset()
            GZIPInputStream(buffered)
        } else {
            source
        }
        // use closes the stream, and with it the body source, on normal return and on exception.
        input.use { stream ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            var total = 0
            while (total < maxBytes) {
                // Each read is clipped to the remaining allowance; with maxBytes 5000, the first
                // read takes up to 4096 bytes and the next at most 904.
                val read = stream.read(buffer, 0, minOf(buffer.size, maxBytes - total))
                if (read == -1) break
                output.write(buffer, 0, read)
                total += read
            }
            return output.toByteArray()
        }
    }

    /**
     * Reads the whole body and compares it with Content-Length. The check is skipped for gzip,
     * because the declared length counts compressed bytes, and when the length is unknown (-1) or
     * 0.
     */
    private fun readCheckedBody(response: HttpResponse): ByteArray {
        val encoding = response.header("Content-Encoding")?.lowercase().orEmpty()
        val declaredLength = response.body!!.contentLength()
        val isGzip = encoding.contains("gzip")
        val bytes = readBody(response, Int.MAX_VALUE)
        if (!isGzip && declaredLength > 0 && bytes.size.toLong() != declaredLength) {
            throw IOException("Truncated response body: expected $declaredLength bytes, got ${bytes.size}")
        }
        return bytes
    }

    /**
     * Bridges OkHttp's asynchronous enqueue to a suspension; the continuation is handed to
     * ResumingCallback to be resumed. On cancellation, the call is cancelled through the
     * dispatcher's executor rather than inline.
     */
    suspend fun awaitResponse(call: HttpCall): HttpResponse =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { cancelAsync(call, httpClient.dispatcher.executorService) }
            call.enqueue(ResumingCallback(continuation))
        }

    /**
     * Drops retired clients that have no active calls and evicts their pooled connections
     * asynchronously; execute runs this after every call, so a replaced client closes once its
     * last call ends.
     */
    fun evictIdleClients() {
        val iterator = clientCache.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.activeCount.get() <= 0) {
                evictAllAsync(entry.value.pool, httpClient.dispatcher.executorService)
                iterator.remove()
            }
        }
    }

    /**
     * Runs request through the given factory and returns null for a non-200 status, an I/O error
     * or a truncated body. Cancellation cancels the call and is rethrown, so the caller's
     * coroutine still sees it.
     */
    suspend fun fetchBytes(factory: HttpCallFactory, request: HttpRequest): ByteArray? {
        val call = factory.newCall(request)
        try {
            return awaitResponse(call).use { response ->
                if (response.code != 200) null else readCheckedBody(response)
            }
        } catch (e: CancellationException) {
            cancelAsync(call, httpClient.dispatcher.executorService)
            throw e
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * Sends one payload over the client for route, and builds a new client when the route id or
     * proxy key differs from the current one. I/O failures come back as ApiResponseIo instead of
     * exceptions.
     */
    suspend fun execute(request: PreparedRequest, route: ApiRoute, timeoutMs: Long): ApiResponse {
        val entry = synchronized(lock) {
            val current = currentClient
            if (current != null && current.routeId == route.id && current.proxyKey == route.proxy?.key) {
                current
            } else {
                // The old client is cached under its route id. compareAndSet retires it only once;
                // if it has no calls running its pool is evicted now, otherwise evictIdleClients
                // does this later.
                if (current != null) {
                    clientCache[current.routeId] = current
                    if (current.retired.compareAndSet(false, true) && current.activeCount.get() <= 0) {
                        evictAllAsync(current.pool, null)
                    }
                }
                val proxy = route.proxy
                // A proxy supplies its own pool; without one, a new pool keeps up to 5 idle
                // connections for 5 minutes.
                val pool = proxy?.connectionPool ?: SocketPool(5, 5L, TimeUnit.MINUTES)
                // With a proxy, name resolution goes through PinnedDns, built from the proxy's
                // host and address and wrapping the system resolver.
                val resolver = if (proxy == null) systemResolver else PinnedDns(proxy.host, proxy.address.address, systemResolver)
                val builder = httpClient.newBuilder()
                // Cookies are sent only by hand through the Cookie header below, so the client's
                // jar is switched off.
                builder.cookieJar(CookieJar.NO_COOKIES)
                builder.connectionPool(pool)
                builder.dns(resolver)
                builder.protocols(listOf(HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_1))
                // Silent retries are allowed only on direct connections; through a proxy, a failed
                // connection surfaces as an IOException and is recorded against that proxy.
                builder.retryOnConnectionFailure(proxy == null)
                // Redirects are not followed, so a 3xx status ends up as ApiResponseHttpError.
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                // No fast fallback: OkHttp 4.12 tries the addresses of a route one after another.
                val unit = TimeUnit.MILLISECONDS
                builder.connectTimeout(connectTimeoutMs, unit)
                builder.readTimeout(readTimeoutMs, unit)
                builder.writeTimeout(readTimeoutMs, unit)
                HttpClient2(route.id, proxy?.key, builder.build(), pool).also { currentClient = it }
            }
        }
        // Counted before the call so a concurrent route switch does not evict this client's pool
        // mid-call; the finally below calls release.
        entry.activeCount.incrementAndGet()
        // A new listener per call records the elapsed time and last event of this call only.
        val listener = CallMetricsListener(clock)
        val callBuilder = entry.client.newBuilder()
        // The timeout is clamped to at least 1 ms, since OkHttp reads 0 as no timeout; a remaining
        // budget of -200 becomes 1 ms.
        callBuilder.callTimeout(if (timeoutMs >= 1L) timeoutMs else 1L, TimeUnit.MILLISECONDS)
        callBuilder.eventListener(listener)
        val callClient = callBuilder.build()
        val payload = request.payload
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url("https://reader-api.example/v2/api")
        requestBuilder.header("Accept-Encoding", "gzip")
        // The body is cloned so the request does not share the payload's array.
        val body = payload.body.clone()
        requestBuilder.method("POST", body.toRequestBody("application/octet-stream".toMediaType()))
        // Payload headers are applied after Accept-Encoding and can replace it.
        for ((key, value) in payload.headers) {
            requestBuilder.header(key, value)
        }
        val cookie = request.cookie
        if (cookie != null) {
            requestBuilder.header("Cookie", cookie)
        }
        val call = callClient.newCall(requestBuilder.build())
        try {
            try {
                return awaitResponse(call).use { response -> handleResponse(response, route, listener) }
            } catch (e: CancellationException) {
                cancelAsync(call, httpClient.dispatcher.executorService)
                throw e
            } catch (e: IOException) {
                // An I/O failure counts as a failed result for the proxy, with the time measured
                // so far.
                cookieStore.recordResult(route.proxy?.key, false, listener.elapsedMs)
                return ApiResponseIo(listener.lastEvent.get(), e)
            }
        } finally {
            // Runs on every exit, including cancellation, so the active count is released and idle
            // retired clients are swept.
            entry.release()
            evictIdleClients()
        }
    }

    /**
     * Scans every header value, not only Set-Cookie, for PHPSESSID= and stores the first non-empty
     * value. Any response received, whatever its status, is recorded as a success for the route's
     * proxy.
     */
    private fun handleResponse(response: HttpResponse, route: ApiRoute, listener: CallMetricsListener): ApiResponse {
        var sessionId: String? = null
        for ((_, value) in response.headers) {
            val index = value.indexOf("PHPSESSID=")
            if (index < 0) continue
            // Skips the 10 characters of "PHPSESSID="; the value ends at the next ';' or at the
            // end of the header, so "PHPSESSID=ab12; path=/" gives "ab12".
            val start = index + 10
            val end = value.indexOf(';', start)
            val candidate = (if (end >= 0) value.substring(start, end) else value.substring(start)).trim()
            if (candidate.length > 0) {
                sessionId = candidate
                break
            }
        }
        if (sessionId != null) {
            val trimmed = sessionId.trim()
            if (trimmed.length != 0) {
                synchronized(sessionHolder.lock) {
                    sessionHolder.value = trimmed
                }
            }
        }
        cookieStore.recordResult(route.proxy?.key, true, listener.elapsedMs)
        return when (val code = response.code) {
            200 -> {
                val hint = response.header("X-WK8-Update-Hint")
                // The callback fires only when the hint is exactly "1" after trimming; an
                // unparsable minimum version is passed as null.
                if (hint?.trim() == "1") {
                    val minVersion = response.header("X-WK8-Min-Version")?.trim()?.toIntOrNull()
                    onMinVersionCallback(minVersion)
                }
                ApiResponseResponseOk(readBody(response, Int.MAX_VALUE))
            }

            401 -> {
                // Only the first 4096 bytes are read, and a read failure leaves the text empty.
                val text = try {
                    String(readBody(response, 4096), StandardCharsets.UTF_8)
                } catch (e: Exception) {
                    ""
                }
                val value = parseUnauthorizedBody(text)
                // A 401 whose body does not parse is treated as forbidden.
                if (value != null) Unauthorized(value) else ApiResponseForbidden
            }

            403 -> ApiResponseForbidden
            426 -> {
                val text = try {
                    String(readBody(response, 4096), StandardCharsets.UTF_8)
                } catch (e: Exception) {
                    ""
                }
                val (minVersion, message) = parseUpgradeBody(text)
                ApiResponseResponseError(minVersion, message)
            }

            429 -> ApiResponseLimited
            else -> ApiResponseHttpError(code)
        }
    }

    /**
     * Time left of callTimeoutMs since startedAt. A negative elapsed time counts as 0; the result
     * goes negative once the budget is spent (started 12 s ago gives -2000), and execute clamps
     * that to 1 ms.
     */
    fun remainingTimeout(startedAt: Long): Long =
        callTimeoutMs - (clock() - startedAt).coerceAtLeast(0L)

    /**
     * Attaches the stored session as a PHPSESSID cookie when it is non-empty; returns null when
     * requestFactory yields no envelope.
     */
    fun buildRequest(route: String): PreparedRequest? {
        val stored = sessionHolder.value as String
        val session = if (stored.length > 0) "PHPSESSID=$stored" else null
        val payload = requestFactory(route, session)
        if (payload != null && !"https://reader-api.example/v2/api".isBlank()) {
            return PreparedRequest(payload, session)
        }
        return null
    }

    /**
     * Blank ids and "Unknown" in any case return null without a lookup; other ids are
     * canonicalized and looked up on the IO dispatcher.
     */
    suspend fun fetchUsername(hwid: String): String? {
        val hwid = hwid.trim()
        if (hwid.length != 0 && !hwid.equals("Unknown", ignoreCase = true)) {
            val normalized = canonicalize(hwid)
            return withContext(dispatcher) { lookupUsername(normalized, this@ApiClient) }
        }
        return null
    }

    /**
     * A 426 also fires onErrorCallback. Both 401 and 403 become ResultUnauthorized, and an I/O
     * failure carries the exception's message, which may be null.
     */
    fun toResult(response: ApiResponse): ResultHolder =
        when (response) {
            is ApiResponseResponseOk -> ResultSuccess(response.body)
            is ApiResponseResponseError -> {
                val message = response.message
                val minVersion = response.minVersion
                onErrorCallback(minVersion, message)
                ResultUpdateRequired(minVersion, message)
            }

            is Unauthorized, ApiResponseForbidden -> ResultUnauthorized
            ApiResponseLimited -> ResultLimited
            is ApiResponseHttpError -> ResultFailure("http_${response.code}")
            is ApiResponseIo -> ResultFailure(response.error.message)
        }

    suspend fun runAction(
        action: String,
        allowReload: Boolean,
    ): ResultHolder {
        // A blank action fails at once, without touching the in-flight count.
        if (action.isBlank()) {
            return ResultFailure("empty_action_query")
        }
        val now = clock()
        // The in-flight increment is paired with onRequestFinished in finally, so failure and
        // cancellation still reach it.
        cookieStore.inFlight.incrementAndGet()
        try {
            return withContext(dispatcher) { SealedRequestWithRetry(this@ApiClient, action, now, allowReload).invoke(this) }
        } finally {
            cookieStore.onRequestFinished()
        }
    }

    companion object {

        /**
         * Shared parser that ignores unknown keys, so extra fields in a payload do not fail
         * decoding.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
