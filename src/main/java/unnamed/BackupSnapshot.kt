package unnamed

/**
 * What BackupManager.readBackupSnapshot merged from a backup database: novels that are on the shelf after the merge,
 * reading progress rows applied, bookmarks added and chapter texts restored.
 */
data class BackupSnapshot(
    val novelCount: Int,
    val progressCount: Int,
    val bookmarkCount: Int,
    val chapterTextCount: Int,
)
