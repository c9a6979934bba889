package unnamed

/** The server answered with a short integer code other than 1 (4 session expired, 5 already there, 11 too fast). */
data class ServerError(val code: Int) : ApiResult<Nothing>
