/*
 * Resolves IP candidates for a host by trying sources in order and returning the first record
 * found. The sources are a cached record while lastFetchNanos is ahead, a config record over
 * DNS-over-HTTPS through searchDomains, a direct config fetch from servers revalidated by ETag, a
 * still-valid cached record, and bundled candidates. The DoH step writes lastFetchNanos and
 * lastUpdateNanos, which gate the cache shortcut and later DoH attempts. Null means every source
 * failed.
 */
package unnamed

import java.io.IOException
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.Dns as HostResolver
import okhttp3.Request as HttpRequest
import unnamed.DohResult.Config as CacheEntry
import unnamed.DohResult.Empty as EmptyEntry
import unnamed.DohResult.Retry as RetryEntry
import unnamed.DohTxtParser as AppSupport

suspend fun DnsResolver.loadIpCandidates(hostName: String): ProbeResult2? {
    val now = timeProvider()
    // Inside the window set by a successful DoH config, the cache is tried first; a null lookup
    // falls through to the network paths.
    if (now < lastFetchNanos) {
        lookupCachedRecord(hostName)?.let { return it }
    }

    // Look up the config record over DNS-over-HTTPS unless a retry delay is still running
    val trimmed = "_network_cfg.config-service.example".trim().trimEnd('.')
    // A Retry answer pushes lastUpdateNanos ahead, so DoH is skipped until timeProvider reaches
    // it; success resets it to 0.
    if (trimmed.isNotEmpty() && searchDomains.isNotEmpty() && now >= lastUpdateNanos) {
        val encoded = URLEncoder.encode(trimmed, StandardCharsets.UTF_8.name())
        var entry: DohResult = EmptyEntry
        for (server in searchDomains) {
            // The URL-encoded record name is the template's format argument; a URL with no
            // parsable host skips that server.
            val url = String.format(Locale.ROOT, server.urlTemplate, encoded)
            val endpoint = try {
                URI(url).host?.trim()?.trimEnd('.')
            } catch (_: Throwable) {
                null
            } ?: continue
            // A bootstrap IP pins the DoH host to that literal instead of system DNS; an
            // unparsable IP skips the server.
            val resolver = if (server.bootstrapIp.isBlank()) HostResolver.SYSTEM
            else PinnedDns(endpoint, AppUtils.parseIpLiteral(server.bootstrapIp, true) ?: continue, null)
            val client = transport.newBuilder().apply {
                cookieJar(CookieJar.NO_COOKIES)
                dns(resolver)
                followRedirects(false)
                retryOnConnectionFailure(false)
                connectTimeout(3000L, TimeUnit.MILLISECONDS)
                readTimeout(3500L, TimeUnit.MILLISECONDS)
                callTimeout(4500L, TimeUnit.MILLISECONDS)
            }.build()
            val requestBuilder = HttpRequest.Builder()
            requestBuilder.url(url)
            requestBuilder.header("Accept", "application/dns-json")
            requestBuilder.get()
            val request = requestBuilder.build()
            val response = try {
                client.newCall(request).execute()
            } catch (e: IOException) {
                continue
            }
            val result = try {
                response.use {
                    // A non-200 status or a body readBounded rejects yields null, and the loop
                    // moves on to the next server.
                    if (response.code != 200) return@use null
                    val bytes = DnsResolver.readBounded(response.body!!.source().inputStream()) ?: return@use null
                    val json = String(bytes, StandardCharsets.UTF_8)
                    when (val parsed = AppSupport.parseDohResponse(
                        json, hostName, clock(), timeProvider(), excludedAddresses
                    )) {
                        is CacheEntry, is RetryEntry -> parsed
                        EmptyEntry -> null
                    }
                }
            } catch (e: IOException) {
                continue
            }
            if (result != null) {
                entry = result
                break
            }
        }
        when (entry) {
            is CacheEntry -> {
                // If applyConfig rejects the payload, control falls through to the direct fetch
                // and the timers stay unchanged.
                val record = applyConfig(entry.payload, hostName, null)
                if (record != null) {
                    // For example, ttlSeconds 300 sets lastFetchNanos to 300000 above the current
                    // timeProvider reading.
                    lastFetchNanos = entry.ttlSeconds * 1000L + timeProvider()
                    lastUpdateNanos = 0L
                    return record
                }
            }
            is RetryEntry -> lastUpdateNanos = entry.retryAfterSeconds * 1000L + timeProvider()
            EmptyEntry -> {}
        }
    }

    // Fetch the config directly, revalidating with the stored ETag
    if (servers.isNotEmpty()) {
        val metadata = metadataStore.read()
        val client = transport.newBuilder().apply {
            cookieJar(CookieJar.NO_COOKIES)
            dns(HostResolver.SYSTEM)
            followRedirects(false)
            retryOnConnectionFailure(false)
            connectTimeout(3000L, TimeUnit.MILLISECONDS)
            readTimeout(4000L, TimeUnit.MILLISECONDS)
            callTimeout(5000L, TimeUnit.MILLISECONDS)
        }.build()
        for (server in servers) {
            val requestBuilder = HttpRequest.Builder()
            requestBuilder.url(server)
            requestBuilder.get()
            val etag = metadata.etag
            val content = metadata.content
            // If-None-Match goes out only when stored content exists, so a 304 always has
            // something to fall back on.
            if (etag != null && !etag.isBlank() && content != null && !content.isBlank()) {
                requestBuilder.header("If-None-Match", etag)
            }
            val response = try {
                client.newCall(requestBuilder.build()).execute()
            } catch (e: IOException) {
                continue
            }
            val record = try {
                response.use {
                    // On a 304 with no cached record, the non-200 check below returns null.
                    if (response.code == 304) {
                        lookupCachedRecord(hostName)?.let { return@use it }
                    }
                    if (response.code != 200) return@use null
                    val bytes = DnsResolver.readBounded(response.body!!.source().inputStream()) ?: return@use null
                    val text = String(bytes, StandardCharsets.UTF_8)
                    applyConfig(text, hostName, response.header("ETag"))
                }
            } catch (e: IOException) {
                continue
            }
            if (record != null) return record
        }
    }

    val cached = lookupCachedRecord(hostName)
    // A record without an expiry is accepted as is; one with an expiry is accepted only while
    // remainingMillis is positive.
    if (cached != null && (!cached.hasExpiry || cached.remainingMillis(clock(), timeProvider()) > 0L)) {
        return cached
    }

    // Fall back to the bundled candidate addresses
    val name = hostName.trim().trimEnd('.').lowercase(Locale.ROOT)
    var candidates = bundledCandidates
    if (name.isNotEmpty() && (bundledSubnets.isNotEmpty() || candidates.isNotEmpty())) {
        val wallNow = clock()
        val monoNow = timeProvider()
        if (bundledSubnets.isNotEmpty()) {
            // Subnets override bundledCandidates and generate fresh addresses through random;
            // subnets whose generate returns null are dropped.
            candidates = bundledSubnets.mapNotNull { it.generate(random) }
        }
        if (candidates.isNotEmpty()) {
            // The result expires 86400000 ms (one day) past the wall clock and records the
            // monotonic reading at creation.
            return ProbeResult2(
                "wenku8-ip-candidates-v1", "bundled-cf-subnets-v1", name, true, 0, 1000, emptyList(),
                1000L, wallNow + 86400000L, candidates, monoNow, 86400000L, bundledSubnets, emptyList()
            )
        }
    }
    return null
}
