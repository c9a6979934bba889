package unnamed

/** HTTP 200 with its decoded body. */
class ApiResponseResponseOk(val body: ByteArray) : ApiResponse
