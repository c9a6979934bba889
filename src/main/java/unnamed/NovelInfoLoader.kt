/*
 * Decides for a single novel id whether a recent stored record can be reused, or whether remote
 * metadata, intro and chapters must be fetched and merged into the database, and reports which way
 * it went as a LoadOutcome value. The only entry point is load. It reads the cache first and
 * checks connectivity before any network work. Remote values are laid over the stored row field by
 * field, and the merged record is then written inside one database transaction.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.room.withTransaction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.BookOverrides as Read2
import unnamed.NovelInfo as NovelSummary
import unnamed.NovelItem as LoadListener
import unnamed.LoadOutcome.Empty as OutcomeEmpty
import unnamed.LoadOutcome.Success as OutcomeError
import unnamed.LoadOutcome.Loaded as OutcomeLoaded
import unnamed.LoadOutcome.Retry as OutcomeRetry

/**
 * One instance handles one aid. forceRefresh skips the cache-reuse check, and localRecord, when
 * present, is synced first and its updateDate is compared against the cache.
 */
class NovelInfoLoader(
        private val aid: Int,
        private val localRecord: LoadListener?,
        private val dataSource: ScrollCallback,
        private val sourceType: AppLanguage,
        private val forceRefresh: Boolean
) {

    suspend fun load(): Any {
        // Ids of zero or below fail at once, before any dispatcher or database access.
        if (aid <= 0) return OutcomeFailure("invalid_aid")
        // The sync runs on the IO dispatcher and is awaited, so the cache reads below happen after
        // it finishes.
        localRecord?.let { localRecord ->
            withContext(
                dataSource.ioDispatcher,
                LocalRecordSync(localRecord, dataSource, sourceType, null, 6)
            )
        }
        val now = dataSource.clock()
        val cached = dataSource.novelDao.getNovel(aid)
        if (!forceRefresh && cached != null) {
            // A recent cached record is reused when its chapters are still stored locally.
            val freshness = now - cached.metaSyncedAtMs
            // The window is 5 * 60 * 1000 = 300000 ms, and a record synced 120000 ms ago
            // qualifies. A negative age, from a clock behind metaSyncedAtMs, does not qualify.
            // Differing update dates block reuse only when both are non-blank.
            val shouldReuseCached = cached.metaSyncedAtMs > 0L &&
                    freshness in 0 until 5.toULong().toLong() * 60 * 1000 &&
                    cached.contentLang == sourceType.name &&
                    !cached.fullIntro.isBlank() &&
                    (localRecord == null || localRecord.updateDate == cached.lastUpdate ||
                            localRecord.updateDate.isBlank() || cached.lastUpdate.isBlank())
            if (shouldReuseCached) {
                val hasContent = dataSource.chapterDao.findChapterIds(aid).isNotEmpty()
                if (hasContent) {
                    val chapterRows = performSuspending(
                        dataSource.chapterDao.db,
                        true,
                        false,
                        VolumeChapterQuery(aid, 20)
                    ) as List<ChapterEntity>
                    // A latestSectionCid of 0 or below accepts any non-empty chapter list.
                    // Otherwise one of the queried rows must carry that cid.
                    val cachedChapterMatches = chapterRows.isNotEmpty() &&
                            (cached.latestSectionCid <= 0 ||
                                    chapterRows.any { it.cid == cached.latestSectionCid })
                    if (cachedChapterMatches) {
                        dataSource.onCachedNovelReused(aid)
                        return OutcomeEmpty
                    }
                }
            }
        }
        // When offline, this returns before the fetch, so cached data stays untouched.
        if (!dataSource.api.isOnline()) {
            return OutcomeError
        }

        // The three results are inspected one at a time, so one failed request still lets the
        // others be saved.
        val (infoResult, introResult, chaptersResult) =
            coroutineScope(RemoteNovelFetch(dataSource, aid, sourceType, null))


        // Any single success is enough to merge and store.
        if (infoResult is ApiSuccess<*> || introResult is ApiSuccess<*> || chaptersResult is ApiSuccess<*>) {
            val track = (infoResult as? ApiSuccess<*>)?.value as Read2?
            val synopsisSource = (introResult as? ApiSuccess<*>)?.let {
                (it.value as String).trim()
            }.orEmpty()
            // A blank remote value falls back to the cached tagsCsv. If that is blank too, the
            // extra PageLoadCoroutine request below supplies the category and can also fill
            // remoteAuthor.
            val titleCandidate = track?.tags?.takeUnless { it.isBlank() }
                    ?: cached?.tagsCsv.orEmpty()
            var remoteAuthor = cached?.introShort.orEmpty()
            val titleResolved = if (titleCandidate.isBlank()) {
                when (val result =
                    PageLoadCoroutine(2, dataSource, aid, sourceType)) {
                    is ApiSuccess<*> -> {
                        val summary = result.value as NovelSummary
                        if (remoteAuthor.isBlank()) {
                            remoteAuthor = summary.intro
                        }
                        summary.category
                    }

                    else -> titleCandidate
                }
            } else {
                titleCandidate
            }
            // The row is read again after the fetch, so the merge sees its current state rather
            // than the snapshot from before.
            val storedRecord = dataSource.novelDao.getNovel(aid)
            // When there is no short intro, the first non-blank synopsis line is used, trimmed and
            // cut to 120 characters. For example, "\n  Hello\nmore" gives "Hello".
            val authorResolved = remoteAuthor.ifBlank {
                synopsisSource.lineSequence()
                        .firstOrNull { it.isNotBlank() }
                        ?.let { it.trim().take(120) }
                        .orEmpty()
            }
            val synopsisResolved = synopsisSource.ifBlank { storedRecord?.fullIntro.orEmpty() }
            val title = track?.title?.takeUnless { it.isBlank() }
                    ?: storedRecord?.title
                    ?: localRecord?.title
                    ?: "AID #$aid"
            // Remote strings win only when non-blank, and remote numbers only when above 0. So a
            // remote bookLength of 0 keeps the stored value, or 0 when nothing is stored. A
            // missing title ends as "AID #42" for aid 42.
            val novelRecord = BookRecord(
                    aid = aid,
                    contentLang = sourceType.name,
                    metaSyncedAtMs = now,
                    title = title,
                    author = track?.author?.takeUnless { it.isBlank() } ?: storedRecord?.author.orEmpty(),
                    pressId = track?.pressId?.takeUnless { it.isBlank() } ?: storedRecord?.pressId.orEmpty(),
                    bookStatus = track?.bookStatus?.takeUnless { it.isBlank() } ?: storedRecord?.bookStatus.orEmpty(),
                    bookLength = track?.bookLength?.takeIf { it > 0 } ?: storedRecord?.bookLength ?: 0,
                    lastUpdate = track?.lastUpdate?.takeUnless { it.isBlank() } ?: storedRecord?.lastUpdate.orEmpty(),
                    latestSectionCid = track?.latestChapterId?.takeIf { it > 0 } ?: storedRecord?.latestSectionCid ?: 0,
                    latestSectionName = track?.latestChapterTitle?.takeUnless { it.isBlank() }
                            ?: storedRecord?.latestSectionName.orEmpty(),
                    dayHits = track?.dayHits?.takeIf { it > 0 } ?: storedRecord?.dayHits ?: 0,
                    totalHits = track?.totalHits?.takeIf { it > 0 } ?: storedRecord?.totalHits ?: 0,
                    pushCount = track?.pushCount?.takeIf { it > 0 } ?: storedRecord?.pushCount ?: 0,
                    favCount = track?.favCount?.takeIf { it > 0 } ?: storedRecord?.favCount ?: 0,
                    tagsCsv = titleResolved,
                    introShort = authorResolved,
                    fullIntro = synopsisResolved
            )
            dataSource.db.withTransaction(
                SaveNovelTransaction(
                    dataSource,
                    novelRecord,
                    storedRecord,
                    aid,
                    chaptersResult,
                    sourceType,
                    now,
                    title,
                    null
                )
            )
            return OutcomeLoaded
        }
        // This point is reached only when all three requests failed.
        val cached2 = dataSource.chapterDao.findChapterIds(aid)
        // OutcomeFailure is returned only when nothing is held locally and neither infoResult nor
        // chaptersResult is a NetworkError. Every other case returns OutcomeRetry.
        if (cached == null && cached2.isEmpty()) {
            val errorMessage = (infoResult as? NetworkError)?.message
                    ?: (chaptersResult as? NetworkError)?.message
            if (infoResult !is NetworkError && chaptersResult !is NetworkError) {
                return OutcomeFailure(errorMessage)
            }
        }
        return OutcomeRetry
    }
}
