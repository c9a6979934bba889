package unnamed

/**
 * The server refused this client's version (HTTP 426): [minVersion] is the lowest version code it
 * accepts, [message] the text it gave. Callers report it as "upgrade_required".
 */
data class TimeoutError(val minVersion: Int?, val message: String) : ApiResult<Nothing>
