package unnamed

/** No usable reply: a transport error, an HTTP status without its own path, or no request. */
data class ResultFailure(val message: String?) : ResultHolder
