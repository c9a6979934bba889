package unnamed

/** Any other HTTP status. */
data class ApiResponseHttpError(val code: Int) : ApiResponse
