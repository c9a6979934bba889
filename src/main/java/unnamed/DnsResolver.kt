package unnamed

import android.os.SystemClock
import java.io.InputStream
import java.util.Locale
import java.util.Random
import okhttp3.OkHttpClient

/**
 * Finds the IP candidates of the app's hosts (loadIpCandidates in IpCandidateLoader): the route config record
 * over DNS-over-HTTPS ([searchDomains]), else the config file ([servers]), else the stored or bundled candidates
 * ([bundledSubnets], ServiceFactory's seeds). [metadataStore] keeps the last config and its ETag.
 *
 * The config is text of `key=value` fields separated by `;` or new lines: `v` the schema
 * (wenku8-ip-candidates-v1), `rev` its revision, `ttl` seconds, `ip` candidate addresses and `net` candidate
 * subnets (comma-separated), `mirror` extra picture mirrors (`host` or `host/pictures`), `bucket` the rollout
 * range `min-max` of 1000, `host` the hosts it is for (all when absent).
 */
class DnsResolver(
    val metadataStore: RolloutStateStore,
    val transport: OkHttpClient,
    val searchDomains: List<DohEndpoint>,
    val bundledSubnets: List<CandidateAddressSpec>,
) {
    val servers: List<String> = listOf("https://config-service.example/network/ip-candidates.txt")
    val bundledCandidates: List<RouteAddress> = emptyList()
    val excludedAddresses: Set<String> = emptySet()
    val random = Random()
    val clock: () -> Long = { System.currentTimeMillis() }
    val timeProvider: () -> Long = { SystemClock.elapsedRealtime() }

    /** Until this elapsed time the cached record is used without a lookup (the DoH record's TTL). */
    @Volatile
    var lastFetchNanos = 0L

    /** Until this elapsed time no DoH lookup is made (a server asked to retry later). */
    @Volatile
    var lastUpdateNanos = 0L

    @Volatile
    @JvmField
    var cachedRecord: ProbeResult2? = null

    fun lookupCachedRecord(hostName: String): ProbeResult2? = cachedRecord?.takeIf { it.appliesTo(hostName) }

    /** Parses [text] as the config of [hostName]; a valid one becomes the cached record and is stored with [etag]. */
    suspend fun applyConfig(text: String, hostName: String, etag: String?): ProbeResult2? {
        val record = parseConfig(text, hostName, clock(), timeProvider(), excludedAddresses) ?: return null
        cachedRecord = record
        metadataStore.saveConfig(etag, text)
        return record
    }

    /** Takes the stored config as the cached record (at start, before any lookup). */
    suspend fun restore() {
        val content = metadataStore.read().content ?: return
        if (cachedRecord == null) {
            cachedRecord = parseConfig(content, "", clock(), timeProvider(), excludedAddresses)
        }
    }

    private fun ProbeResult2.appliesTo(hostName: String): Boolean {
        val name = hostName.trim().trimEnd('.').lowercase(Locale.ROOT)
        return hosts.isEmpty() || name in hosts
    }

    companion object {
        const val MAX_BYTES = 64 * 1024

        /** Reads at most 64 KiB; a longer body gives null. */
        @JvmStatic
        fun readBounded(input: InputStream): ByteArray? {
            val bytes = input.readNBytes(MAX_BYTES + 1)
            return if (bytes.size > MAX_BYTES) null else bytes
        }

        /** The config record of [text], or null when it is not a config of this schema or offers no candidate. */
        @JvmStatic
        fun parseConfig(text: String, hostName: String, wallNow: Long, monoNow: Long, excluded: Set<String>): ProbeResult2? {
            val fields = text.split(';', '\n').mapNotNull { field ->
                field.indexOf('=').takeIf { it > 0 }?.let { field.substring(0, it).trim().lowercase(Locale.ROOT) to field.substring(it + 1).trim() }
            }.toMap()
            if (fields["v"] != "wenku8-ip-candidates-v1") return null
            fun list(key: String) = fields[key].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val revision = fields["rev"]?.takeIf { it.isNotEmpty() } ?: return null
            val candidates = list("ip").filter { it !in excluded }.mapIndexedNotNull { index, ip ->
                AppUtils.parseIpLiteral(ip, true)?.takeIf { AppUtils.isValidAddress(it) }?.let { bytes ->
                    RouteAddress("$revision-${index + 1}", AppUtils.formatIpAddress(bytes), bytes,
                        if (bytes.size == 4) IpVersion.IPV4 else IpVersion.IPV6)
                }
            }
            val subnets = list("net").mapIndexedNotNull { index, spec -> SeedRecords.parse("$revision-net-${index + 1}", spec) }
            if (candidates.isEmpty() && subnets.isEmpty()) return null
            val ttlMs = (fields["ttl"]?.toLongOrNull() ?: 3600L).coerceIn(60L, 7L * 86400L) * 1000L
            val bucket = fields["bucket"]?.split('-')?.mapNotNull { it.trim().toIntOrNull() }
            val hosts = list("host").map { it.trimEnd('.').lowercase(Locale.ROOT) }
            val name = hostName.trim().trimEnd('.').lowercase(Locale.ROOT)
            if (name.isNotEmpty() && hosts.isNotEmpty() && name !in hosts) return null
            return ProbeResult2(
                "wenku8-ip-candidates-v1", revision, name, true, bucket?.getOrNull(0) ?: 0, bucket?.getOrNull(1) ?: 1000,
                ImageHostRules.parseHosts(list("mirror")).filterIsInstance<PictureMirrorEndpoint>(), 1000L, wallNow + ttlMs, candidates, monoNow, ttlMs, subnets, hosts
            )
        }
    }
}
