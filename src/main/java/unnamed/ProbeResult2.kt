package unnamed

/**
 * A route config record (DnsResolver's cachedRecord): IP [candidates] for [host] (or [subnets] to draw them from),
 * the extra picture mirrors it names ([addresses], DohResolver's mirror hosts), the rollout bucket range
 * [minBucket, maxBucket) of 1000 it applies to, and its lifetime: [expiresAt] on the wall clock and [ttlMs] from
 * [fetchedAt] on the elapsed clock, when [hasExpiry].
 */
data class ProbeResult2(
    val schema: String,
    val revision: String,
    val host: String,
    val hasExpiry: Boolean,
    val minBucket: Int,
    val maxBucket: Int,
    @JvmField val addresses: List<PictureMirrorEndpoint>,
    val probeTimeoutMs: Long,
    val expiresAt: Long,
    val candidates: List<RouteAddress>,
    val fetchedAt: Long,
    val ttlMs: Long,
    val subnets: List<CandidateAddressSpec>,
    val hosts: List<String>,
) {
    /** Time left by the earlier of the two clocks. */
    fun remainingMillis(wallNow: Long, monoNow: Long): Long = minOf(expiresAt - wallNow, fetchedAt + ttlMs - monoNow)
}
