package unnamed

/** The bookcase could not be read; [response] is the failure. */
data class SyncFailed(val response: ApiResult<*>) : SyncOutcome
