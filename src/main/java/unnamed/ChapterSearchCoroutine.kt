/*
 * Searches the open chapter and the cached chapters for a query, and returns the hits with scan
 * statistics. The targets are TOC entries whose index matches the open chapter's or appears in
 * cachedIndices. Each target is parsed from cached raw content, except the open chapter, which is
 * used as it is.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun ChapterSearchCoroutine(
    contextHost: CoroutineScope,
    openChapter: unnamed.ListModel?,
    tocItems: List<unnamed.ChapterListItem>,
    fetchRawLines: unnamed.ChapterCacheDao,
    query: String,
    cachedIndices: HashSet<Int>
): unnamed.ChapterSearchResult {
    val records = ArrayList<unnamed.SearchHit>()
    // -1 stands for no open chapter, so in that case only cachedIndices can select targets.
    val openIndex = openChapter?.chapterIndex ?: -1
    val targets = tocItems.filter { it.chapterIndex == openIndex || it.chapterIndex in cachedIndices }
        .let { list ->
            if (list.isEmpty()) {
                // If no TOC entry matched, only the open chapter is searched, through an entry
                // built from its own fields. With no open chapter, there is nothing to search.
                openChapter?.let {
                    listOf(
                        unnamed.ChapterListItem(
                            it.bookId,
                            it.volumeId,
                            0,
                            it.title,
                            it.chapterIndex,
                            0,
                            it.url,
                            it.isLast
                        )
                    )
                } ?: emptyList()
            } else {
                list
            }
        }
    var scannedChapters = 0
    var limitReached = false
    for (item in targets) {
        unnamed.ContextChecks.checkActive(contextHost.coroutineContext)
        val content = if (openChapter != null && item.chapterIndex == openChapter.chapterIndex) {
            openChapter
        } else {
            // A chapter without cached content is skipped and is not counted in scannedChapters.
            val raw = fetchRawLines.readContent(item.chapterIndex) ?: continue
            unnamed.ListModel.parse(
                raw,
                item.bookId,
                item.volumeId,
                item.chapterIndex,
                item.title,
                item.url,
            )
        }
        scannedChapters++
        for (hit in unnamed.ListModel.matches(content, query)) {
            // Collect at most 500 hits overall
            if (records.size >= 500) {
                // This is set only when a further hit exists past the cap. Exactly 500 hits leave
                // it false, while a 501st hit sets it.
                limitReached = true
                break
            }
            records.add(
                unnamed.SearchHit(
                    item.chapterIndex,
                    item.volumeId,
                    item.title,
                    item.url,
                    hit
                )
            )
        }
        // The inner break leaves only the hit loop, so this break stops the remaining chapters.
        if (limitReached) {
            break
        }
    }
    return unnamed.ChapterSearchResult(scannedChapters, limitReached, records)
}
