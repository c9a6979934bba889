package unnamed

/**
 * A novel download as the download dialog asks for it (NovelDownloadManager.startDownload): the novel, the content
 * language, the mode and, for SELECT_VOLUMES, the chosen volume ids and whether their stored chapters are fetched again.
 */
data class DownloadRequest(
    val aid: Int,
    val appLanguage: AppLanguage,
    val mode: DownloadMode,
    val selectedVids: Set<Int> = emptySet(),
    val overwriteSelected: Boolean = false,
)
