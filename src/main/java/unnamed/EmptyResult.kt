package unnamed

/** Nothing was sent: the app is offline or the server gave no answer to act on. */
data object EmptyResult : LoadResult
