package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The target of a diagnostics run (RetryingHttpCaller's relay, NetworkProbe's request, SessionRunner's settings):
 * [url] is the probe endpoint that answers a POSTed nonce, [baseUrl] the host's root that a plain GET falls back
 * to, [label] the endpoint role the report names. [maxDelay] and [maxRetries] are SessionRunner's names for the
 * host and the role.
 */
data class BackoffStep(val label: String, val baseUrl: String, val url: String) {
    val host: String get() = baseUrl.toHttpUrl().host
    val maxDelay: String get() = host
    val maxRetries: String get() = label
}
