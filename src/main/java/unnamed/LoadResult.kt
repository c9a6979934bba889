package unnamed

/**
 * The outcome of a posting or loading step of [NetworkRepository] (a review, a reply, a search page):
 * [SuccessResult2], [RetryResult] (log in again), [EmptyResult] (offline), [FailureResult] (a server code or the
 * seconds to wait), [NetworkErrorResult] or [CancelResult].
 */
sealed interface LoadResult
