/*
 * Sends one sealed request through the client and turns the response into a ResultHolder, retrying
 * only while the budget from timeoutMillis leaves at least 350 ms. Each attempt builds a fresh
 * request from hostKey, and a null build ends the call as sealing_unavailable. After an
 * Unauthorized response it waits through the client's sleeper and retries once. After a transport
 * error on a route with a proxy, it refreshes the route through the cookie store and makes up to
 * two more attempts.
 */
package unnamed

import java.net.URI
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a sealed request through [client] and retries while the time budget allows: after a
 * retry-after result, and with refreshed key state after a transport error.
 */
internal class SealedRequestWithRetry(
    private val client: ApiClient,
    private val hostKey: String,
    private val timeoutMillis: Long,
    private val allowRetry: Boolean,
) : suspend (CoroutineScope) -> ResultHolder {
    override suspend fun invoke(scope: CoroutineScope): ResultHolder {
        val onRetryDelay = client.sleeper
        val sealStore = client.cookieStore
        // Built before any host work, so an unavailable builder fails the call first.
        val secureKey: PreparedRequest =
            client.buildRequest(hostKey)
                ?: return ResultFailure("sealing_unavailable")

        // Takes the endpoint's host and drops its first label with substringAfter('.'), so a.b.c
        // becomes b.c; a malformed URI or a missing host ends as invalid_endpoint_host.
        val endpointHost =
            try {
                URI("https://books.api.example/v2/api").host
                    ?.let { it.trim() }
                    ?.let { it.substringAfter('.') }
                    ?.lowercase(Locale.ROOT)
            } catch (e: Exception) {
                null
            }
        if (endpointHost == null) {
            return ResultFailure("invalid_endpoint_host")
        }

        // A blank or unlisted host falls back to a default ApiRoute, so only listed hosts use
        // their stored route.
        val hostAllowed = !endpointHost.isBlank() && endpointHost in sealStore.allowedHosts
        val timing = if (hostAllowed) sealStore.forHost(endpointHost) else ApiRoute(0L, null)
        val result = client.execute(secureKey, timing, client.callTimeoutMs)
        return when (result) {
            is ApiResponseResponseOk ->
                ResultSuccess(result.body)

            is ApiResponseResponseError -> {
                // toResult fires the error callback with minVersion and message and gives
                // ResultUpdateRequired.
                client.toResult(result)
            }

            is Unauthorized -> {
                // The wait uses the value carried by the response and comes before the budget
                // check; with under 350 ms left, the call returns unauthorized without retrying.
                onRetryDelay(result.value)
                val remaining = client.remainingTimeout(timeoutMillis)
                if (remaining < 350L) {
                    return ResultUnauthorized
                }
                val retryKey =
                    client.buildRequest(hostKey)
                        ?: return ResultFailure("sealing_unavailable")
                client.toResult(client.execute(retryKey, timing, remaining))
            }

            ApiResponseForbidden -> ResultUnauthorized

            ApiResponseLimited -> ResultLimited

            is ApiResponseHttpError ->
                ResultFailure("http_" + result.code)

            is ApiResponseIo -> {
                val key = timing.proxy ?: return ResultFailure(result.error.message)
                // The route is refreshed before the retry check, so this runs even when the call
                // then returns the original error.
                val refreshed = sealStore.refresh(key.key, timing.id)
                // A rejected key is only retried when the caller allows it.
                val retryAllowed = !result.requestSent || allowRetry
                if (!retryAllowed) {
                    return ResultFailure(result.error.message)
                }
                val remaining = client.remainingTimeout(timeoutMillis)
                if (remaining < 350L) {
                    return ResultFailure("deadline_exhausted")
                }
                val retryKey =
                    client.buildRequest(hostKey)
                        ?: return ResultFailure("sealing_unavailable")
                val retried = client.execute(retryKey, refreshed, remaining)
                // Only a second Unauthorized leads to a wait and a final attempt; with under 350
                // ms left, that Unauthorized response itself is converted and returned.
                if (retried !is Unauthorized) {
                    return client.toResult(retried)
                }
                onRetryDelay(retried.value)
                val left = client.remainingTimeout(timeoutMillis)
                if (left < 350L) {
                    return client.toResult(retried)
                }
                val lastKey =
                    client.buildRequest(hostKey)
                        ?: return ResultFailure("sealing_unavailable")
                client.toResult(client.execute(lastKey, refreshed, left))
            }
        }
    }
}
