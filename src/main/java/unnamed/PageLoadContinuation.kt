/*
 * Loads or reloads the pages of a chapter. If the auto-scroll flag is already true, it rebuilds
 * pages around a bookmark, either the stored one or one taken from the visible page. Otherwise it
 * marks the flag and takes the start from the request or from saved progress in the database. It
 * then publishes the range, restores the scroll position and navigates to the chapter.
 */
package unnamed

import androidx.compose.runtime.MutableState as jg3

import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.data.local.db.Wenku8Database

class PageLoadContinuation(
    val request: PagerConfig,
    val dispatcher: CacheStore3,
    val repository: ChapterReader,
    val settingsSource: CacheKey,
    val settings: AppSettings,
    val cachedSlots: Array<SlotInfo?>,
    val fallbackSlots: Array<SlotInfo?>,
    val readingProgress: ReadingState,
    val textLayout: ScrollReader,
    val autoScrollFlag: jg3<Boolean>,
    val database: Wenku8Database,
    val pageRangeState: jg3<ScrollParams>,
    val scrollHost: HostScope,
    val scrollPosition: jg3<Any?>,
    val currentPageState: jg3<ReaderPages>,
    val bookmarkState: jg3<ScrollParams?>
) {
    suspend fun invoke() {
        val articleId = request.chapterId
        val loadParams: ScrollParams
        // A true flag means an earlier load already ran, so only a rebuild of the current pages
        // happens here.
        if (autoScrollFlag.value) {
            var scrollBookmark: ScrollParams? = null
            // In continuous scroll no anchor is derived from the pages, so only bookmarkState can
            // supply one.
            if (settings.pageTurnMode != PageTurnMode.CONTINUOUS_SCROLL) {
                val bufferedSlot = (cachedSlots[0] ?: fallbackSlots[0])
                var currentScrollPosition: Int? = null
                // A buffered slot counts only when it belongs to the chapter on screen.
                if (bufferedSlot != null && bufferedSlot.chapterId == currentPageState.value.chapterId) {
                    currentScrollPosition = bufferedSlot.position
                }
                if (currentScrollPosition == null) {
                    val pageIndexState = readingProgress
                    if (pageIndexState.chapterId == currentPageState.value.chapterId) {
                        val layoutState = textLayout
                        // While a scroll is running, the target index is used, so the rebuild
                        // lands where the scroll ends.
                        currentScrollPosition = if (layoutState.scroll.isInProgress()) {
                            (layoutState.targetIndex.value as Number).toInt()
                        } else {
                            layoutState.currentIndex()
                        }
                    }
                }
                if (currentScrollPosition != null) {
                    val snapshotPage = currentPageState.value.pageAt(currentScrollPosition)
                    // Only pages of kind CURRENT provide an anchor.
                    if (snapshotPage != null && snapshotPage.kind == SlotKind.CURRENT) {
                        scrollBookmark = snapshotPage.anchor?.params
                    }
                }
            }

            val previousBookmark = bookmarkState.value
            // A stored bookmark takes precedence over the derived one.
            val resolvedOffset = previousBookmark ?: scrollBookmark
            repository.rebuildPages(settingsSource, resolvedOffset)
            return
        }

        // Set before the suspending database read, so a later call takes the rebuild branch.
        autoScrollFlag.value = true
        // For example, startPosition 12 with startOffset -5 gives ScrollParams(12, 0).
        if (request.startPosition >= 0) {
            loadParams = ScrollParams(
                request.startPosition,
                request.startOffset.coerceAtLeast(0)
            )
        } else {
            val savedProgress = withContext(dispatcher) {
                database.getReadingProgressDao().load(request)
            }
            // Saved progress for another chapter is ignored in favour of default params.
            loadParams = if (savedProgress != null && savedProgress.chapterId == articleId) {
                ScrollParams(
                    savedProgress.position,
                    savedProgress.offset,
                    savedProgress.anchor
                )
            } else {
                ScrollParams()
            }
        }

        pageRangeState.value = loadParams
        // A position of 0 skips the scroll restore.
        if (loadParams.position > 0) {
            ReaderScroll.restorePosition(scrollHost, scrollPosition, articleId, loadParams.position, false)
        }

        repository.navigateToChapter(
            request.chapterId,
            loadParams,
            settingsSource,
            request.bookId,
            request.bookTitle,
            request.chapterTitle
        )
    }
}
