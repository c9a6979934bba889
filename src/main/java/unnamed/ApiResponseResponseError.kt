package unnamed

/** HTTP 426: update required, with the minimum version code and message of its body. */
data class ApiResponseResponseError(val minVersion: Int?, val message: String) : ApiResponse
