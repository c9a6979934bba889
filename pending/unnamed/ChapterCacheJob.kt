package unnamed

import java.nio.charset.StandardCharsets
import org.json.JSONArray

// Refreshes every fully cached novel in [items]: volume list, novel info and any chapters
// that are not stored yet. Returns (updated books, cached chapters, failed books).
suspend fun CacheRepository.runChapterCacheJob(items: java.util.ArrayList<Int>, mode: AppLanguage): CacheUpdateResult {
    var updatedBooks = 0
    var cachedChapters = 0
    var failedBooks = 0
    for (aid in items) {
        setSelected(aid, selected = true)
        try {
            // One timestamp is shared by the volume save and syncedAt; saved chapters take a fresh
            // clock() reading.
            val now = clock()
            val entity = database.getCloudBookcaseDao().loadNovel(aid)
            if (entity == null || !entity.isFullCached) continue
            val summaryResult = api.fetchItemSummary(aid, mode)
            val volumesResult = api.fetchVolumes(aid, mode)
            // A book fails only when both requests fail; if either succeeds, the book is processed
            // and counted as updated.
            if (summaryResult !is ApiSuccess && volumesResult !is ApiSuccess) {
                failedBooks++
                continue
            }
            if (volumesResult is ApiSuccess) {
                // The novel is reloaded after each network call so a book no longer fully cached
                // is dropped; this continue skips the updated count.
                val current = database.getCloudBookcaseDao().loadNovel(aid)
                if (current == null || !current.isFullCached) continue
                var title = current.title
                if (title.isBlank()) {
                    // Fallback title for volume storage when the stored one is blank, e.g. "AID
                    // 42".
                    title = "AID $aid"
                }
                volumeStore.saveVolumes(aid, mode, now, volumesResult.data, title)
            }
            if (summaryResult is ApiSuccess) {
                val current = database.getCloudBookcaseDao().loadNovel(aid)
                if (current != null && current.isFullCached) {
                    val summary = summaryResult.data
                    // Blank or non-positive values from the server keep the stored ones
                    var title = summary.title
                    if (title.isBlank()) title = current.title
                    var author = summary.author
                    if (author.isBlank()) author = current.author
                    var status = summary.status
                    if (status.isBlank()) status = current.status
                    var updateDate = summary.updateDate
                    if (updateDate.isBlank()) updateDate = current.updateDate
                    var wordCount = summary.wordCount
                    if (wordCount <= 0) wordCount = current.wordCount
                    var latestChapterTitle = summary.latestChapterTitle
                    if (latestChapterTitle.isBlank()) latestChapterTitle = current.latestChapterTitle
                    var latestChapterId = summary.latestChapterId
                    if (latestChapterId <= 0) latestChapterId = current.latestChapterId
                    var introFull = summary.introFull
                    if (introFull.isBlank()) introFull = current.introFull
                    // Publisher, category, cover URL and short intro are taken as sent, even when
                    // blank.
                    database.getCloudBookcaseDao().updateNovel(
                        current.copy(
                            language = mode.name,
                            syncedAt = now,
                            title = title,
                            author = author,
                            status = status,
                            updateDate = updateDate,
                            wordCount = wordCount,
                            latestChapterTitle = latestChapterTitle,
                            latestChapterId = latestChapterId,
                            introFull = introFull,
                            publisher = summary.publisher,
                            category = summary.category,
                            coverUrl = summary.coverUrl,
                            introShort = summary.introShort
                        )
                    )
                }
            }
            if (volumesResult is ApiSuccess) {
                val cachedIds = database.getChapterDao().loadCachedChapterIds(aid).toHashSet()
                // Only books that already have stored chapters get their new chapters fetched
                if (cachedIds.isNotEmpty()) {
                    val pending = volumesResult.data.asSequence()
                        .flatMap { it.chapters }
                        .map { it.cid }
                        .filter { it !in cachedIds }
                        .toList()
                    for (cid in pending) {
                        // Stops fetching the remaining chapters as soon as the book loses its
                        // fully cached state.
                        val novel = database.getCloudBookcaseDao().loadNovel(aid)
                        if (novel == null || !novel.isFullCached) break
                        val fullInfo = api.fetchItemInfo(aid, cid, mode)
                        // Failed or blank chapter bodies are skipped without retry and do not
                        // count as a failed book.
                        if (fullInfo is ApiSuccess && !StringUtils.isBlank(fullInfo.data)) {
                            val xml = fullInfo.data
                            val volumes = WenkuXmlParsers.parseVolumes(xml)
                            val json = JSONArray(volumes).toString()
                            // Size in UTF-8 bytes, not characters: "é" counts as 2.
                            val size = xml.toByteArray(StandardCharsets.UTF_8).size
                            database.getChapterDao().save(
                                ChapterDetail(
                                    cid, aid, mode.name, xml, size, json, volumes.size,
                                    ContentStats.compute(xml), clock()
                                )
                            )
                            // Images go only to the first cache directory; with none, images are
                            // skipped but the chapter still counts as cached.
                            val imageDir = cacheDirs().firstOrNull()
                            if (imageDir != null) {
                                for (url in volumes) {
                                    downloadImage(imageDir, url)
                                }
                            }
                            cachedChapters++
                        }
                    }
                }
            }
            updatedBooks++
        } finally {
            // Runs on every exit from the body, including continue, break and exceptions, so a
            // book never stays selected.
            setSelected(aid, selected = false)
        }
    }
    return CacheUpdateResult(updatedBooks, cachedChapters, failedBooks, false)
}
