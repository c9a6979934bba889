package unnamed

/**
 * What RetryingHttpCaller is to RetryingSender: one diagnostics attempt [attempt] (numbered [index]) against the
 * target [step], answered by its sample, or null when the attempt gave nothing to record.
 */
interface HttpCaller {
    suspend fun execute(step: BackoffStep, attempt: Attempt, index: Int): Failure2?
}
