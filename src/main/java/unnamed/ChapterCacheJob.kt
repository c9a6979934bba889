/*
 * Works through the given book ids one at a time, marking each one selected while it is handled,
 * and fetches its summary and volume list from the API. A successful volume list is saved through
 * the notifier. A successful summary is merged into the stored novel row. Chapters not yet in the
 * chapter table are then fetched and stored with their image list and fingerprint, and their
 * images are cached. The shelf flag is read again before each write, and the three counters kept
 * across the loop are returned at the end.
 */
package unnamed

import java.nio.charset.StandardCharsets
import org.json.JSONArray
import unnamed.ChapterContentEntity as ChapterDetail
import unnamed.ContextChecks as ContentStats

// Refreshes every novel in [items] still on the shelf ("fully cached" below): volume list, novel info and any chapters
// that are not stored yet. Returns (updated books, cached chapters, failed books).
suspend fun CacheRepository.runChapterCacheJob(items: java.util.ArrayList<Int>, mode: AppLanguage): CacheUpdateResult {
    // Counted only when the loop body reaches its end; a book skipped by a continue is counted
    // nowhere, and a book where just one of the two fetches failed still counts here.
    var updatedBooks = 0
    var cachedChapters = 0
    var failedBooks = 0
    for (aid in items) {
        // Paired with the finally below, which clears the flag on every way out of the body,
        // including continue and exceptions.
        setSelected(aid, selected = true)
        try {
            // One timestamp is shared by the volume save and metaSyncedAtMs, while each stored
            // chapter takes a fresh time.
            val now = timeSource()
            val entity = database.getNovelDao().getNovel(aid)
            if (entity == null || !entity.inBookshelf) continue
            val summaryResult = api.fetchItemInfo(aid, mode)
            val volumesResult = api.fetchItemStatus(aid, mode)
            // A book counts as failed only when both calls fail.
            if (summaryResult !is ApiSuccess && volumesResult !is ApiSuccess) {
                failedBooks++
                continue
            }
            if (volumesResult is ApiSuccess) {
                // Read again after the network calls so that a book removed from the shelf in the
                // meantime gets no writes; this continue also skips the summary and chapter steps
                // and the updated count.
                val current = database.getNovelDao().getNovel(aid)
                if (current == null || !current.inBookshelf) continue
                var title = current.title
                // A blank stored title is replaced for the save, so aid 42 is saved as "AID 42".
                if (title.isBlank()) {
                    title = "AID $aid"
                }
                notifier.saveVolumes(aid, mode, now, volumesResult.value, title)
            }
            if (summaryResult is ApiSuccess) {
                val current = database.getNovelDao().getNovel(aid)
                if (current != null && current.inBookshelf) {
                    val summary = summaryResult.value
                    // Blank or non-positive values from the server keep the stored ones
                    var title = summary.title
                    if (title.isBlank()) title = current.title
                    var author = summary.author
                    if (author.isBlank()) author = current.author
                    var status = summary.bookStatus
                    if (status.isBlank()) status = current.bookStatus
                    var updateDate = summary.lastUpdate
                    if (updateDate.isBlank()) updateDate = current.lastUpdate
                    var wordCount = summary.bookLength
                    if (wordCount <= 0) wordCount = current.bookLength
                    var latestChapterTitle = summary.latestChapterTitle
                    if (latestChapterTitle.isBlank()) latestChapterTitle = current.latestSectionName
                    var latestChapterId = summary.latestChapterId
                    if (latestChapterId <= 0) latestChapterId = current.latestSectionCid
                    var introFull = current.fullIntro
                    if (introFull.isBlank()) introFull = current.fullIntro
                    // Publisher and tags are taken as sent, even when blank; the meta reply has no
                    // intro or cover column, so the stored intros stay.
                    database.getNovelDao().upsert(
                        current.copy(
                            contentLang = mode.name,
                            metaSyncedAtMs = now,
                            title = title,
                            author = author,
                            bookStatus = status,
                            lastUpdate = updateDate,
                            bookLength = wordCount,
                            latestSectionName = latestChapterTitle,
                            latestSectionCid = latestChapterId,
                            fullIntro = introFull,
                            pressId = summary.pressId,
                            tagsCsv = summary.tags,
                        )
                    )
                }
            }
            if (volumesResult is ApiSuccess) {
                val cachedIds = database.getTagFilterDao().cidsByAid(listOf(aid)).toHashSet()
                // Only books that already have stored chapters get their new chapters fetched
                if (cachedIds.isNotEmpty()) {
                    // For example, volumes holding chapter ids 1, 2 and 3 with cachedIds {1, 2}
                    // give pending [3].
                    val pending = volumesResult.value.asSequence()
                        .flatMap { it.chapters }
                        .map { it.id }
                        .filter { it !in cachedIds }
                        .toList()
                    for (cid in pending) {
                        val novel = database.getNovelDao().getNovel(aid)
                        // Checked before each chapter so that a removal from the shelf stops the
                        // remaining fetches; the book is still counted as updated.
                        if (novel == null || !novel.inBookshelf) break
                        val fullInfo = api.fetchPagedList(aid, cid, mode)
                        // A failed or blank reply skips that chapter without counting it as cached
                        // or failed.
                        if (fullInfo is ApiSuccess && !StringUtils.isBlank(fullInfo.value)) {
                            val xml = fullInfo.value
                            val volumes = WenkuXmlParsers.extractImages(xml) as List<String>
                            val json = JSONArray(volumes).toString()
                            // Size is the UTF-8 byte length, not the character count, so "é" adds
                            // 2.
                            val size = xml.toByteArray(StandardCharsets.UTF_8).size
                            database.getTagFilterDao().insertChapter(
                                ChapterDetail(
                                    cid, aid, mode.name, xml, size, json, volumes.size,
                                    ContentStats.fingerprint(xml), timeSource()
                                )
                            )
                            // The first entry returned by settings() is used as the image
                            // directory; if there is none, images are not cached, but the chapter
                            // is still stored and counted.
                            val imageDir = (settings() as List<java.io.File>).firstOrNull()
                            if (imageDir != null) {
                                for (url in volumes) {
                                    cacheImage(imageDir, url)
                                }
                            }
                            cachedChapters++
                        }
                    }
                }
            }
            updatedBooks++
        } finally {
            setSelected(aid, selected = false)
        }
    }
    return CacheUpdateResult(updatedBooks, cachedChapters, failedBooks, false)
}
