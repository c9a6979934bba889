package unnamed

/** Posting too fast: [seconds] to wait before the next post. */
data class FailureResult(val seconds: Int) : LoadResult
