package unnamed

/** What LegacyImportHandler.migrate brought over from the first version's folder. */
data class MigrationResult(
    val settingsCount: Int,
    val shelfCount: Int,
    val novelCount: Int,
    val chapterCacheCount: Int,
    val progressCount: Int,
    val searchCount: Int,
    val certRestored: Boolean,
)
