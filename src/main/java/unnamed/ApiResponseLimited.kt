package unnamed

/** HTTP 429. */
data object ApiResponseLimited : ApiResponse
