package unnamed

/** A backup imported: how many rows of each kind and how many media files were restored. */
data class ImportResultSuccess(
    val novelCount: Int,
    val chapterCount: Int,
    val bookmarkCount: Int,
    val downloadedRecordCount: Int,
    val restoredMediaFileCount: Int,
) : ImportBackupResult
