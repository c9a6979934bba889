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
)
