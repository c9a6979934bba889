/*
 * Merges one cloud bookshelf book into the local database. It first checks the ledger: a
 * PENDING_DELETE entry removes the book from the shelf instead. Otherwise each field takes its
 * value from the overrides first, then the task, then the stored novel. The merged record is
 * upserted, and a SYNCED ledger entry is written.
 */
package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database
import unnamed.CloudBook as BookTask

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
        // The ledger lookup is keyed by both bookKey and the task's aid.
        val ledgerEntry = database.getBookcaseDao().find(bookKey, task.aid)
        // A book whose local removal is still pending is removed instead of pulled
        if (ledgerEntry?.state == "PENDING_DELETE") {
            val bookcaseDao = database.getNovelDao()
            bookcaseDao.removeFromBookshelf(listOf(task.aid))
            return SyncResult.SKIPPED_CONCURRENT_DELETE
        }
        val bookcaseDao = database.getNovelDao()
        val entry = bookcaseDao.getNovel(task.aid)
        // Tags fall back in order: the overrides, then defaultName, then the stored tagsCsv, then
        // an empty string.
        var name = overrides.tags
        if (StringUtils.isBlank(name)) {
            name = defaultName
        }
        if (StringUtils.isBlank(name)) {
            name = entry?.tagsCsv ?: ""
        }
        var bookTitle = title
        if (StringUtils.isBlank(bookTitle)) {
            bookTitle = entry?.fullIntro ?: ""
        }
        // With no stored novel, a fresh record is built; the copy below overwrites every listed
        // field either way.
        val record = entry ?: BookRecord(aid = task.aid, title = url)
        // The sync time never drops below the stored value; for example, stored 5000 and
        // minUpdateTime 8000 give 8000.
        val updatedAt = maxOf(entry?.metaSyncedAtMs ?: 0L, minUpdateTime)
        var author = overrides.author
        if (StringUtils.isBlank(author)) {
            author = entry?.author ?: ""
        }
        var illustrator = overrides.bookStatus
        if (StringUtils.isBlank(illustrator)) {
            illustrator = entry?.bookStatus ?: ""
        }
        var translator = overrides.pressId
        if (StringUtils.isBlank(translator)) {
            translator = entry?.pressId ?: ""
        }
        // Numeric overrides count only when positive. For example, override 0 and stored 300 give
        // 300, and a missing novel gives 0.
        val status = overrides.bookLength.takeIf { it > 0 } ?: entry?.bookLength ?: 0
        // lastUpdate falls back from a blank override to the task date, then to the stored value.
        var category = overrides.lastUpdate
        if (StringUtils.isBlank(category)) {
            category = task.date
            if (StringUtils.isBlank(category)) {
                category = entry?.lastUpdate ?: ""
            }
        }
        // Override and task chapter ids are used only when positive; otherwise the stored cid is
        // kept, or 0.
        val chapterCount = overrides.latestChapterId.takeIf { it > 0 }
            ?: task.chapterId.takeIf { it > 0 }
            ?: entry?.latestSectionCid
            ?: 0
        var tag = overrides.latestChapterTitle
        if (StringUtils.isBlank(tag)) {
            tag = task.chapterName
            if (StringUtils.isBlank(tag)) {
                tag = entry?.latestSectionName ?: ""
            }
        }
        val volumeCount = overrides.dayHits.takeIf { it > 0 } ?: entry?.dayHits ?: 0
        val wordCount = overrides.totalHits.takeIf { it > 0 } ?: entry?.totalHits ?: 0
        val lastChapterIndex = overrides.pushCount.takeIf { it > 0 } ?: entry?.pushCount ?: 0
        val progress = overrides.favCount.takeIf { it > 0 } ?: entry?.favCount ?: 0
        // A non-blank stored introShort is kept; otherwise it comes from bookTitle via
        // StringUtils.truncate with 120.
        val description = entry?.introShort?.takeUnless { StringUtils.isBlank(it) }
            ?: StringUtils.truncate(120, bookTitle)
        val bookshelf = entry?.shelfCategory?.takeUnless { StringUtils.isBlank(it) } ?: "默认书架"
        // The stored sort order is kept only if the book is already on the shelf; otherwise
        // defaultStatus applies.
        val sortOrder = if (entry != null && entry.inBookshelf) entry.shelfSortOrder else defaultStatus
        val updated = record.copy(
            contentLang = syncMode.name,
            metaSyncedAtMs = updatedAt,
            title = url,
            author = author,
            bookStatus = illustrator,
            pressId = translator,
            bookLength = status,
            lastUpdate = category,
            latestSectionCid = chapterCount,
            latestSectionName = tag,
            dayHits = volumeCount,
            totalHits = wordCount,
            pushCount = lastChapterIndex,
            favCount = progress,
            tagsCsv = name,
            introShort = description,
            fullIntro = bookTitle,
            inBookshelf = true,
            shelfCategory = bookshelf,
            cloudSynced = true,
            shelfSortOrder = sortOrder
        )
        database.getNovelDao().upsert(updated)
        // This runs after the novel upsert, so an exception there leaves no SYNCED entry. The
        // entry's timestamp comes from context.timeSource().
        database.getBookcaseDao().upsert(
            LedgerEntry(
                task.aid,
                context.timeSource(),
                bookKey,
                "SYNCED"
            )
        )
        return SyncResult.ADDED
    }
}
