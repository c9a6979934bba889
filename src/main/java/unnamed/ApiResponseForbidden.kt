package unnamed

/** HTTP 403, or a 401 whose body is not a server time. */
data object ApiResponseForbidden : ApiResponse
