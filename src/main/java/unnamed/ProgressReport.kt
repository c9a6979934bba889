package unnamed

/** RetryingSender's report after each attempt: how many of the planned ran, failed and succeeded, and the samples. */
data class ProgressReport(
    val run_id: String,
    val completedAttempts: Int,
    val totalAttempts: Int,
    val errors: Int,
    val successes: Int,
    val elapsedMs: Long,
    val failures: List<Failure2>,
)
