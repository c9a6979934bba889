package unnamed

/** No live session (none could be had, or the server still answered 4): sign in and try again. */
data object RetryResult : LoadResult
