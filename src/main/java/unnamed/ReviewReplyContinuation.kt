/*
 * Sends a trimmed reply while holding the repository lock, after checking that the API is online,
 * the feature is enabled and the built state is valid. It retries once on server error code 4 if a
 * session refresh succeeds, and maps the outcome through progressResponse.
 */
package unnamed

class ReviewReplyContinuation(
    val owner: NetworkRepository,
    val review: String,
    val pageNumber: Int,
    val commentId: Int,
    val kind: String
) {
    suspend fun invoke(): LoadResult {
        // Every return below passes through the finally block, which releases the lock.
        owner.lock.lock()
        try {
            if (!owner.api.isOnline()) return EmptyResult
            if (!owner.checkEnabled()) return RetryResult
            val createState = NetworkRepository.buildState(owner, "", review, false)
            if (!createState.isValid() || createState.error != null) {
                return NetworkErrorResult(createState)
            }
            val captchaId = createState.code
            // A positive code stops the call before anything is sent.
            if (captchaId > 0) {
                return FailureResult(captchaId)
            }
            val trimmedBody = review.trim()
            var result = owner.api.sendAction(pageNumber, trimmedBody)
            // Retry once after the session has been renewed
            if (result is ServerError && result.code == 4) {
                val session = owner.session
                // Without a session or a successful refresh, the first error goes on to
                // progressResponse.
                if (session != null && session.refresh()) {
                    result = owner.api.sendAction(pageNumber, trimmedBody)
                }
            }
            val response = owner.progressResponse(commentId, pageNumber, result)
            val success = response is SuccessResult2
            // Logged only for positive comment ids; success means a SuccessResult2 response.
            if (commentId > 0) {
                Analytics.logEvent(
                    "review_reply",
                    mapOf("item_id" to commentId.toString(), "success" to success.toString())
                )
            }
            return response
        } finally {
            owner.lock.unlock(null)
        }
    }
}
