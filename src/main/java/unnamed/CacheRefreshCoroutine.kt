/*
 * Loads a chapter outside the lock, then under store.mutex rebuilds it when the state's
 * layoutConfig differs from the key and stores it in whichever slot, current or next, still holds
 * that chapter index.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun CacheRefreshCoroutine(
    store: ChapterReader,
    ch: ChapterListItem,
    key: CacheKey,
    chapter: Int
) {
    var result = store.loadChapter(ch, key, null)
    store.mutex.withLock {
        val s = store.state.value
        // A null layoutConfig falls back to key, so no rebuild happens.
        val aid = s.layoutConfig ?: key
        val loaded = result
        if (loaded is CacheHit && aid != key) {
            result = CacheHit(ch, withContext(store.dispatcher) { store.rebuildContent(loaded, aid) })
        }
        val cur = s.currentChapter
        if (cur != null && cur.chapterItem()?.index == chapter) {
            val delta = result.pageCount() - s.currentSlotSize()
            // Offset shifts by the page-count change: a 10-page slot replaced by 12 pages moves
            // offset 5 to 7, and by 3 pages gives -2, clamped to 0.
            val newOffset = s.offset + delta
            // The revision only advances when the page count actually changed
            store.state.value = s.copy(
                currentChapter = result,
                offset = if (newOffset < 0) 0 else newOffset,
                revision = if (delta != 0) s.revision + 1L else s.revision
            )
        } else {
            val next = s.nextChapter
            // If neither slot holds this chapter, the loaded result is dropped.
            if (next != null && next.chapterItem()?.index == chapter) {
                store.state.value = s.copy(nextChapter = result)
            }
        }
    }
}
