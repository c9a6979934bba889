package unnamed

/** The last check found a newer release. */
data class CheckFoundVersion(val versionCode: Int, val versionName: String) : UpdateCheckState
