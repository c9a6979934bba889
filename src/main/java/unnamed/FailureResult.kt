package unnamed

/** The server refused: the code it gave, or for "too fast" (code 11) the seconds left to wait. */
data class FailureResult(val code: Int) : LoadResult
