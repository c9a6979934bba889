package unnamed

/**
 * HTTP 401 whose body gives the server's clock ([value], epoch milliseconds): the seal's time was
 * off. The client takes the offset and seals again.
 */
data class Unauthorized(val value: Long) : ApiResponse
