package unnamed

/** The post was accepted. */
data object SuccessResult2 : LoadResult
