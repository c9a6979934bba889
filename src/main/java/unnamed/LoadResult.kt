package unnamed

/**
 * Outcome of posting a review or reply (NetworkRepository.progressResponse, SubmitReviewCoroutine):
 * [SuccessResult2], [EmptyResult] (offline), [RetryResult] (no session), [FailureResult] (too fast),
 * [NetworkErrorResult], [CancelResult].
 */
sealed interface LoadResult
