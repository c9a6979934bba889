package unnamed

/** Nothing was sent: the API is not reachable. */
data object EmptyResult : LoadResult
