package unnamed

/** The request failed on its way (transport error, HTTP error status, rate limit); [message] says how. */
data class NetworkError(val message: String?) : ApiResult<Nothing>
