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
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val onRetryDelay = client.onRetryDelay
        val sealStore = client.sealStore
        // Without a key no request is sent at all.
        val secureKey: SecureKey =
            client.secureKeyFor(hostKey)
                ?: return PendingAddAction("sealing_unavailable")

        // Any parsing exception is mapped to null and reported as invalid_endpoint_host.
        val endpointHost =
            try {
                URI("https://books.api.example/v2/api").host
                    ?.let { TextOps.trim(it).toString() }
                    ?.let { TextOps.substringAfter(it, '.') }
                    ?.lowercase(Locale.ROOT)
            } catch (e: Exception) {
                null
            }
        if (endpointHost == null) {
            return PendingAddAction("invalid_endpoint_host")
        }

        val hostAllowed = !TextChecks.isBlank(endpointHost) && endpointHost in client.allowedHosts()
        // A host not on the allowed list gets a timing with no key, so a later transport error
        // returns without a refresh.
        val timing = if (hostAllowed) sealStore.forHost(endpointHost) else SealTiming(0L, null)
        // The first attempt uses the client default timeout, not the remaining budget.
        val result = client.sendSealed(secureKey, timing, client.defaultTimeoutMillis)
        return when (result) {
            is SealError ->
                SealFailure(result.value)

            is SealRetryable -> {
                val message = result.message
                val code = result.code
                client.onRejected(code, message)
                SealReport(code, message)
            }

            is SealDeferred -> {
                onRetryDelay(result.delayMillis)
                val remaining = client.remainingBudget(timeoutMillis)
                // Under 350 ms of budget, no retry is attempted.
                if (remaining < 350L) {
                    return SealNoop
                }
                // The key is fetched again for every attempt, and each fetch can fail on its own.
                val retryKey =
                    client.secureKeyFor(hostKey)
                        ?: return PendingAddAction("sealing_unavailable")
                client.toOutcome(client.sendSealed(retryKey, timing, remaining))
            }

            SealNotNeeded -> SealNoop

            SealBlocked -> SealBlockedOutcome

            is SealHttpFailure ->
                PendingAddAction(TextJoiner.join(result.status, "http_"))

            is SealTransportError -> {
                val key = timing.key ?: return PendingAddAction(result.cause.message)
                // The refresh runs before the retry check, so it happens even when the retry is
                // then refused.
                val refreshed = sealStore.refresh(key.id, timing.issuedAt)
                // A rejected key is only retried when the caller allows it.
                val retryAllowed = !result.keyRejected || allowRetry
                if (!retryAllowed) {
                    return PendingAddAction(result.cause.message)
                }
                val remaining = client.remainingBudget(timeoutMillis)
                if (remaining < 350L) {
                    return PendingAddAction("deadline_exhausted")
                }
                val retryKey =
                    client.secureKeyFor(hostKey)
                        ?: return PendingAddAction("sealing_unavailable")
                val retried = client.sendSealed(retryKey, refreshed, remaining)
                // This path sends at most three times: the first request, this retry and one more
                // after a deferral.
                if (retried !is SealDeferred) {
                    return client.toOutcome(retried)
                }
                onRetryDelay(retried.delayMillis)
                val left = client.remainingBudget(timeoutMillis)
                // When the budget is spent, the deferred result itself is converted and returned.
                if (left < 350L) {
                    return client.toOutcome(retried)
                }
                val lastKey =
                    client.secureKeyFor(hostKey)
                        ?: return PendingAddAction("sealing_unavailable")
                client.toOutcome(client.sendSealed(lastKey, refreshed, left))
            }
        }
    }
}
