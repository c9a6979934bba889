/*
 * Refreshes one cloud bookcase novel row from a request and optional overrides, then marks its
 * ledger entry as synced. It skips rows that are missing, untracked or pending deletion. Text
 * fields take the first non-blank value from overrides, request or cache, and numeric fields take
 * the first positive one. The novel row is written before the ledger entry.
 */
package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database
import unnamed.CloudBook as BookTask

// The novels row under RefreshBookCoroutine's names (CloudNovelRow); the meta's and the bookcase entry's fields as
// BookSyncSuspendLambda maps them (the bookcase gives no author).
private suspend fun NovelRepository.updateNovel(row: CloudNovelRow) = upsert(row.record)
private fun String.isBlankText() = isBlank()
/**
 * Always empty, so the request never supplies the author and the override or cached author is
 * used.
 */
private val BookTask.author get() = ""
private val BookTask.cover get() = date
private val BookTask.contentLength get() = chapterId
private val BookTask.siteName get() = chapterName
private val BookOverrides.novelName get() = title
private val BookOverrides.introduce get() = bookStatus
private val BookOverrides.lastChapter get() = pressId
private val BookOverrides.latestVolumeName get() = tags
private val BookOverrides.latestVolumeId get() = bookLength
private val BookOverrides.cover get() = lastUpdate
private val BookOverrides.contentLength get() = latestChapterId
private val BookOverrides.siteName get() = latestChapterTitle
private val BookOverrides.totalWordCount get() = dayHits
private val BookOverrides.searchContentLength get() = totalHits
private val BookOverrides.canonicalHash get() = pushCount
private val BookOverrides.normalizedTitleHash get() = favCount

suspend fun RefreshBookCoroutine(
    owner: CacheRepository,
    request: BookTask,
    bookId: String,
    overrides: BookOverrides?,
    refreshType: AppLanguage,
    minTimestamp: Long,
    forceUpdate: Boolean,
    fallbackName: String,
): SyncResult {
    // A missing cached row, an untracked row, or a ledger state of PENDING_DELETE ends the call as
    // SKIPPED_CONCURRENT_DELETE with nothing written.
    val database: Wenku8Database = owner.database
    val cached = database.getCloudBookcaseDao().loadNovel(request.aid)?.let(::CloudNovelRow)
    val ledger = database.getBookcaseDao().find(bookId, request.aid)
    if (cached == null || !cached.isTracked || ledger?.state == "PENDING_DELETE") {
        return SyncResult.SKIPPED_CONCURRENT_DELETE
    }
    val replacements = overrides
    // The override title wins unless blank, then fallbackName; if both are blank, the cached name
    // is kept below.
    val name = (replacements?.novelName ?: "").takeUnless { it.isBlankText() } ?: fallbackName
    // For example, an override contentLength of 0 and a request value of 1200 give 1200; if both
    // are 0, the cached value stays. lastUpdate never moves back below the cached value, inShelf
    // is forced true, and inWenku, once true, stays true.
    val nextEntity =
        cached.copy(
            novelName = name.takeIf { !it.isBlankText() } ?: cached.novelName,
            novelClass = refreshType.name,
            lastUpdate = maxOf(cached.lastUpdate, minTimestamp),
            author =
                replacements?.author?.takeIf { !it.isBlankText() }
                    ?: request.author.takeIf { !it.isBlankText() }
                    ?: cached.author,
            introduce =
                replacements?.introduce?.takeIf { !it.isBlankText() } ?: cached.introduce,
            lastChapter =
                replacements?.lastChapter?.takeIf { !it.isBlankText() } ?: cached.lastChapter,
            latestVolumeName =
                replacements?.latestVolumeName?.takeIf { !it.isBlankText() } ?: cached.latestVolumeName,
            latestVolumeId =
                replacements?.latestVolumeId?.takeIf { it > 0 } ?: cached.latestVolumeId,
            cover = replacements?.cover?.takeIf { !it.isBlankText() } ?: request.cover.takeIf { !it.isBlankText() } ?: cached.cover,
            contentLength = replacements?.contentLength?.takeIf { it > 0 } ?: request.contentLength.takeIf { it > 0 } ?: cached.contentLength,
            siteName = replacements?.siteName?.takeIf { !it.isBlankText() } ?: request.siteName.takeIf { !it.isBlankText() } ?: cached.siteName,
            totalWordCount = replacements?.totalWordCount?.takeIf { it > 0 } ?: cached.totalWordCount,
            searchContentLength = replacements?.searchContentLength?.takeIf { it > 0 } ?: cached.searchContentLength,
            canonicalHash = replacements?.canonicalHash?.takeIf { it > 0 } ?: cached.canonicalHash,
            normalizedTitleHash = replacements?.normalizedTitleHash?.takeIf { it > 0 } ?: cached.normalizedTitleHash,
            inShelf = true,
            inWenku = cached.inWenku || forceUpdate,
        )
    // Upserts the row's record through the cloud bookcase DAO.
    database.getCloudBookcaseDao().updateNovel(nextEntity)
    // The ledger entry records the owner's current time and the SYNCED state, replacing any
    // PENDING or other state for this book and aid.
    database.getBookcaseDao().upsert(LedgerEntry(request.aid, owner.timeSource(), bookId, "SYNCED"))
    return SyncResult.REFRESHED
}
