package unnamed

/** What one DNS-over-HTTPS server answered for the route config record (IpCandidateLoader). */
sealed interface DohResult {
    /** The TXT payload (a valid route config) and its TTL. */
    data class Config(val payload: String, val ttlSeconds: Long) : DohResult

    /** A server failure: ask again after [retryAfterSeconds]. */
    data class Retry(val retryAfterSeconds: Long) : DohResult

    /** No usable record. */
    data object Empty : DohResult
}
