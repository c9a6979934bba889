package unnamed

/**
 * A newer release to tell the user of; dismissing it stores its version code (dismissed_update_version_code). Its
 * version code and name are UpdateAvailablePrompt's fields (the main screen reads them there).
 */
class NewReleaseNotice(versionCode: Int, versionName: String) : UpdateAvailablePrompt(versionCode, versionName), ReleaseNotice {
    override fun noticeKey(): Int = versionCode
}
