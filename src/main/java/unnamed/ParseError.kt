package unnamed

/** The reply could not be read in the expected form; [message] holds at most its first 120 characters. */
data class ParseError(val message: String) : ApiResult<Nothing>
