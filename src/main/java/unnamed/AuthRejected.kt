package unnamed

/** The server rejected the sealed request (HTTP 401 or 403). */
data object AuthRejected : ApiResult<Nothing>
