package unnamed

/** The step failed before or on the way: the form state that was not valid, a server code, or a message. */
data class NetworkErrorResult(val state: Any? = null, val code: Int = 0, val message: String? = null) : LoadResult
