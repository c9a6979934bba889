package unnamed

/** The server offers a release newer than this app. */
data class ReleaseFound(val versionCode: Int, val versionName: String) : ReleaseCheckResult
