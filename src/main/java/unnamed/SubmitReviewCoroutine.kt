/*
 * Runs the whole review post under repo.lock, so submissions through the same repository run one
 * at a time. Checks run in a fixed order, and the first one that fails returns: offline, disabled,
 * invalid built state, then a positive error code. Only after all of them pass are the trimmed
 * fields posted.
 */
package unnamed

/** Validates and posts a review while holding the repository lock, then logs the outcome. */
suspend fun SubmitReviewCoroutine(repo: NetworkRepository, title: String, body: String, itemId: Int, source: String): LoadResult {
    // The lock is taken before the try block, and the finally block releases it on every path,
    // including the early returns.
    repo.lock.lock()
    return try {
        val settings = repo.api; if (!settings.isOnline()) return EmptyResult
        if (!repo.checkEnabled()) return RetryResult
        val key = NetworkRepository.buildState(repo, title, body, true); if (!key.isValid() || key.error != null) return NetworkErrorResult(key)
        val code = key.code; if (code > 0) return FailureResult(code)
        val trimTitle = title.trim(); val trimBody = body.trim()
        var result: ApiResult<Unit> = settings.submitForm(itemId, trimTitle, trimBody)
        val session = repo.session
        // A ServerError with code 4 gets one session refresh and, if the refresh succeeds, one
        // more submission.
        if (result is ServerError && result.code == 4 && session != null && session.refresh()) result = settings.submitForm(itemId, trimTitle, trimBody)
        val charset = NetworkRepository.textCharset
        val loadResult = repo.progressResponse(itemId, 0, result)
        val success = loadResult is SuccessResult2
        // The event is logged only for a positive itemId. Its success value is true only when
        // progressResponse returns SuccessResult2.
        if (itemId > 0) AppLogger.logEvent("review_post", MapCapacity.mapOfPairs(arrayOf(Pair("item_id", itemId.toString()), Pair("success", success.toString()))))
        loadResult
    } finally { repo.lock.unlock(null) }
}
