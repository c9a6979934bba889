package unnamed

/** The step went through. */
data object SuccessResult2 : LoadResult
