package unnamed

import java.io.IOException

/**
 * The call failed in transport. [requestSent] tells whether the request had been written out
 * before the failure, so the server may have acted on it.
 */
class ApiResponseIo(val requestSent: Boolean, val error: IOException) : ApiResponse
