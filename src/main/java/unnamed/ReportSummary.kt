package unnamed

/** The figures of a DiagnosticsReport: attempts, successes, failures, the medians and the fastest and slowest. */
data class ReportSummary(
    @JvmField val attemptCount: Int,
    @JvmField val successCount: Int,
    @JvmField val failureCount: Int,
    @JvmField val completeLatencyMedian: Long?,
    @JvmField val headerLatencyMedian: Long?,
    @JvmField val fastest: Long?,
    @JvmField val slowest: Long?,
) {
    // The same figures under the names the report's JSON (SwitchingAction case 8) reads.
    @JvmField val attempted: Int = attemptCount
    @JvmField val succeeded: Int = successCount
    @JvmField val failed: Int = failureCount
    @JvmField val medianFullResponseMs: Long? = completeLatencyMedian
    @JvmField val medianHeadersStartMs: Long? = headerLatencyMedian
    @JvmField val minFullResponseMs: Long? = fastest
    @JvmField val maxFullResponseMs: Long? = slowest
}
