/*
 * Sends a small JSON POST to the request URL over the target's route and turns the reply into a
 * metrics object, or hands the request over to the owner's retrying path. run makes a random hex
 * nonce and checks the owner's shared activeCalls map for a pause on this host. If there is none,
 * it builds a client with a TimingEventListener whose recorded timings and protocol feed each
 * buildMetrics call. A 404, a 405 or a matching 500 means the probe endpoint is unavailable. That
 * case stores a pause in activeCalls, posts target.onFallback and calls executeWithRetry with the
 * same nonce.
 */
package unnamed

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.CancellationException

import org.json.JSONObject
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ResolverSpec.Pinned as FetchRequest

class NetworkProbe(
    private val request: BackoffStep,
    private val owner: RetryingHttpCaller,
    private val target: Attempt,
    private val attempt: Int
) {
    suspend fun run(): Any? {
        // Each of the 16 random bytes becomes two lowercase hex digits, high nibble first, giving
        // a 32-character nonce. For byte 0xA3 (toInt gives -93), shifting right by 4 and masking
        // with 0xF gives 0xA, and masking alone gives 0x3, so the output is "a3".
        val bytes = ByteArray(16)
        RetryingHttpCaller.secureRandom.nextBytes(bytes)
        val nonceValue = bytes.joinToString("") { byte ->
            Character.forDigit((byte.toInt() shr 4) and 0xF, 16).toString() +
            Character.forDigit(byte.toInt() and 0xF, 16)
        }

        // The host is trimmed and lowercased with Locale.ROOT, so " Example.COM" and "example.com"
        // share one pause entry.
        val cacheKey = request.host.trim().lowercase(Locale.ROOT)
        val expiry = owner.activeCalls[cacheKey]
        // A pause holds only while the clock is strictly below the stored expiry; a missing entry
        // means no pause, and an expired entry is left in the map.
        val probeSuppressed = expiry != null && owner.clock() < expiry

        // Probing is paused for this host, so go straight to the regular request path.
        if (probeSuppressed) {
            return owner.executeWithRetry(request, target, attempt, nonceValue)
        }

        val bodyString = JSONObject().put("schema", "wenku8-network-probe-v1").put("nonce", nonceValue).toString()
        val bodyBytes = bodyString.toByteArray(StandardCharsets.UTF_8)
        // The size check runs before the try block, so an oversized body throws
        // IllegalArgumentException out of run.
        require(bodyBytes.size <= 256) { "Diagnostic probe body exceeded 256 bytes" }

        val listenerInstance = TimingEventListener(owner.clock)
        val resolver = owner.resolveDns(target.route)
        // The address is non-null only when the route is a FetchRequest, and it is passed
        // unchanged to every buildMetrics call.
        val address = (target.route as? FetchRequest)?.host
        val client = owner.buildClient(target, resolver, listenerInstance)

        val headers = HttpRequest.Builder()
        headers.url(request.url)
        headers.header("Accept-Encoding", "identity")
        headers.header("Cache-Control", "no-store")
        headers.method("POST", bodyBytes.toRequestBody(RetryingHttpCaller.jsonMediaType))

        val req = headers.build()
        val start = owner.clock()
        val callObj = client.newCall(req)
        var triggerFlag = false
        var metrics: Any? = null

        try {
            // use closes the response on every branch, including the branches that lead to the
            // fallback.
            owner.awaitCall(callObj).use { response ->
                val statusCode = response.code
                val retryHeader = response.header("Retry-After")
                // Only a plain integer Retry-After value survives; any other form becomes null.
                val retryAfter = retryHeader?.trim()?.toLongOrNull()
                val content = RetryingHttpCaller.readBodyPreview(response)
                // Clamped at zero, so a clock that steps backwards cannot give a negative
                // duration.
                val elapsed = maxOf(0L, owner.clock() - start)

                val protocol = listenerInstance.protocolName ?: response.protocol.name

                if (statusCode == 429) {
                    metrics = listenerInstance.buildMetrics(
                        attempt, target.name, address, false, statusCode, retryAfter,
                        ErrorKind.HTTP_RATE_LIMITED, elapsed, protocol, content.bytes.size, !content.truncated, null
                    )
                } else if (statusCode == 200) {
                    // A truncated 200 body is marked invalid without being parsed.
                    if (content.truncated) {
                        metrics = listenerInstance.buildMetrics(
                            attempt, target.name, address, false, statusCode, null,
                            ErrorKind.INVALID_PROBE_PAYLOAD, elapsed, protocol, content.bytes.size, false, null
                        )
                    } else {
                        val responseStr = String(content.bytes, StandardCharsets.UTF_8)
                        val result = AppRuntimeHelper.parseProbeResponse(responseStr, nonceValue)
                        if (result == null) {
                            metrics = listenerInstance.buildMetrics(
                                attempt, target.name, address, false, statusCode, null,
                                ErrorKind.INVALID_PROBE_PAYLOAD, elapsed, protocol, content.bytes.size, true, null
                            )
                        } else {
                            // Success is reported only when parseProbeResponse, given the body and
                            // the nonce, returns a non-null result, which becomes the final
                            // argument.
                            metrics = listenerInstance.buildMetrics(
                                attempt, target.name, address, true, statusCode, null, null,
                                elapsed, protocol, content.bytes.size, true, result
                            )
                        }
                    }
                } else {
                    val responseStr = String(content.bytes, StandardCharsets.UTF_8)
                    // A header counts only if it is present and not blank.
                    val hasCf = response.header("cf-ray")?.let { !it.isBlank() } == true ||
                                response.header("cf-placement")?.let { !it.isBlank() } == true
                    if (statusCode == 404 || statusCode == 405) {
                        triggerFlag = true
                        metrics = null
                    } else if (statusCode == 500 && (hasCf || responseStr.contains("Something went wrong", true))) {
                        triggerFlag = true
                        metrics = null
                    } else {
                        metrics = listenerInstance.buildMetrics(
                            attempt, target.name, address, false, statusCode, retryAfter,
                            ErrorKind.HTTP_STATUS_ERROR, elapsed, protocol, content.bytes.size, !content.truncated, null
                        )
                    }
                }
            }
        } catch (ce: CancellationException) {
            // The call is cancelled through the client's dispatcher executor, and the exception is
            // rethrown so that coroutine cancellation still propagates.
            AppRuntimeHelper.cancelOnExecutor(callObj, owner.client.dispatcher.executorService)
            throw ce
        } catch (ioe: IOException) {
            // An I/O failure has no status code and reports zero body bytes; classifyFailure is
            // told whether the call had already been cancelled.
            val elapsed = maxOf(0L, owner.clock() - start)
            val svcState = callObj.isCanceled()
            val kind = RetryingHttpCaller.classifyFailure(ioe, svcState, listenerInstance)
            metrics = listenerInstance.buildMetrics(
                attempt, target.name, address, false, null, null,
                kind, elapsed, listenerInstance.protocolName, 0, false, null
            )
        }

        if (!triggerFlag) {
            return metrics
        }

        // The probe endpoint is unavailable: pause probing this host for ten minutes and fall back.
        owner.activeCalls[cacheKey] = owner.clock() + 10 * 60 * 1000L
        // The fallback callback is scheduled before the retrying request starts.
        AppRuntimeHelper.runOnMainThread(target.onFallback, owner.client.dispatcher.executorService)

        // The same nonce is passed on, so the retrying path receives the value this probe
        // generated.
        return owner.executeWithRetry(request, target, attempt, nonceValue)
    }
}
