package unnamed

/** HTTP 200: the decoded reply body. */
class ResultSuccess(val body: ByteArray) : ResultHolder
