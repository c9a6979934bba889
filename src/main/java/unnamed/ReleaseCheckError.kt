package unnamed

/** The release info could not be had or read. */
object ReleaseCheckError : ReleaseCheckResult
