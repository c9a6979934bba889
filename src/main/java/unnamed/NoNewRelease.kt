package unnamed

/** The app is the newest release. */
object NoNewRelease : ReleaseCheckResult
