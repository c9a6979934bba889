package unnamed

/** A newer release to tell the user of; dismissing it stores its version code (dismissed_update_version_code). */
data class NewReleaseNotice(val versionCode: Int, val versionName: String) : ReleaseNotice {
    override fun noticeKey(): Int = versionCode
}
