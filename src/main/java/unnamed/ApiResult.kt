package unnamed

/**
 * Outcome of one server operation of [BookcaseApi]: [ApiSuccess] with the parsed reply, or one
 * of the failures (no network, a server code, an update demand, a rejected session, a transport
 * failure, an empty or unreadable reply).
 */
sealed interface ApiResult<out T>
