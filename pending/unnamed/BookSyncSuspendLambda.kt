package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database

class BookSyncSuspendLambda(
    private val context: CacheRepository,
    private val bookKey: String,
    private val task: BookTask,
    private val overrides: BookOverrides,
    private val title: String,
    private val url: String,
    private val syncMode: AppLanguage,
    private val minUpdateTime: Long,
    private val defaultStatus: Int,
    private val defaultName: String
) {
    suspend fun run(): SyncResult {
        val database: Wenku8Database = context.database
        val ledgerEntry = database.getVolumeDao().findLedgerEntry(bookKey, task.id)
        // A book whose local removal is still pending is removed instead of pulled
        if (ledgerEntry?.status == "PENDING_DELETE") {
            val bookcaseDao = database.getCloudBookcaseDao()
            bookcaseDao.removeFromShelf(listOf(task.id))
            return SyncResult.SKIPPED_CONCURRENT_DELETE
        }
        val bookcaseDao = database.getCloudBookcaseDao()
        val entry = bookcaseDao.loadNovel(task.id)
        // Name falls back from the override to defaultName, then to the stored entry, then "".
        var name = overrides.name
        if (StringUtils.isBlank(name)) {
            name = defaultName
        }
        if (StringUtils.isBlank(name)) {
            name = entry?.name ?: ""
        }
        var bookTitle = title
        if (StringUtils.isBlank(bookTitle)) {
            bookTitle = entry?.title ?: ""
        }
        // An existing entry keeps its unlisted fields; a new one starts from the task id and url.
        val record = entry ?: BookRecord(id = task.id, url = url)
        // Never moves backward, e.g. stored 500 with minimum 300 gives 500.
        val updatedAt = maxOf(entry?.updatedAt ?: 0L, minUpdateTime)
        var author = overrides.author
        if (StringUtils.isBlank(author)) {
            author = entry?.author ?: ""
        }
        var illustrator = overrides.illustrator
        if (StringUtils.isBlank(illustrator)) {
            illustrator = entry?.illustrator ?: ""
        }
        var translator = overrides.translator
        if (StringUtils.isBlank(translator)) {
            translator = entry?.translator ?: ""
        }
        // Numeric overrides apply only when positive; zero or negative falls back to the stored
        // value, then 0.
        val status = overrides.status.takeIf { it > 0 } ?: entry?.status ?: 0
        // Category and tag try the override, then the task, then the stored entry.
        var category = overrides.category
        if (StringUtils.isBlank(category)) {
            category = task.category
            if (StringUtils.isBlank(category)) {
                category = entry?.category ?: ""
            }
        }
        val chapterCount = overrides.chapterCount.takeIf { it > 0 }
            ?: task.chapterCount.takeIf { it > 0 }
            ?: entry?.chapterCount
            ?: 0
        var tag = overrides.tag
        if (StringUtils.isBlank(tag)) {
            tag = task.tag
            if (StringUtils.isBlank(tag)) {
                tag = entry?.tag ?: ""
            }
        }
        val volumeCount = overrides.volumeCount.takeIf { it > 0 } ?: entry?.volumeCount ?: 0
        val wordCount = overrides.wordCount.takeIf { it > 0 } ?: entry?.wordCount ?: 0
        val lastChapterIndex = overrides.lastChapterIndex.takeIf { it > 0 } ?: entry?.lastChapterIndex ?: 0
        val progress = overrides.progress.takeIf { it > 0 } ?: entry?.progress ?: 0
        val description = entry?.description?.takeUnless { StringUtils.isBlank(it) }
            ?: StringUtils.truncate(120, bookTitle)
        val bookshelf = entry?.bookshelf?.takeUnless { StringUtils.isBlank(it) } ?: "默认书架"
        // Stored sort order survives only for an entry already pinned; others take defaultStatus,
        // and every record is saved pinned.
        val sortOrder = if (entry != null && entry.isPinned) entry.sortOrder else defaultStatus
        val updated = record.copy(
            syncMode = syncMode.name,
            updatedAt = updatedAt,
            url = url,
            author = author,
            illustrator = illustrator,
            translator = translator,
            status = status,
            category = category,
            chapterCount = chapterCount,
            tag = tag,
            volumeCount = volumeCount,
            wordCount = wordCount,
            lastChapterIndex = lastChapterIndex,
            progress = progress,
            name = name,
            description = description,
            title = bookTitle,
            isPinned = true,
            bookshelf = bookshelf,
            isSynced = true,
            sortOrder = sortOrder
        )
        // The ledger turns SYNCED only after the book row is written, so a failed write leaves the
        // ledger entry untouched.
        database.getCloudBookcaseDao().replaceNovel(updated)
        database.getVolumeDao().upsertLedgerEntry(
            LedgerEntry(
                task.id,
                context.timeSource(),
                bookKey,
                "SYNCED"
            )
        )
        return SyncResult.PULLED
    }
}
