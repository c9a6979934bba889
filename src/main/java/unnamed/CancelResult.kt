package unnamed

/** The step was cancelled before it had an outcome. */
data object CancelResult : LoadResult
