package unnamed

/** The session is gone (server code 4 or none to post with): log in again, then retry. */
data object RetryResult : LoadResult
