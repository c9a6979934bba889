package unnamed

/** The reply body was empty (or "null" where that counts as empty). */
data object EmptyResponse : ApiResult<Nothing>
