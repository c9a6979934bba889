package unnamed

/** The post failed: the form did not pass [check], or the server or transport gave [code] or [message]. */
data class NetworkErrorResult(val check: ReviewFormCheck? = null, val message: String? = null, val code: Int? = null) : LoadResult
