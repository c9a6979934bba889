/*
 * Moves the reader to a requested chapter position in one of three ways. If the current chapter is
 * absent or differs, it records the position and asks the repository to load that chapter. In
 * continuous scroll mode it jumps within the loaded content and syncs the chapter. Otherwise it
 * scrolls the pager to the matching page and shows it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

import org.dalvalor.wenku8.data.local.db.Wenku8Database
import androidx.compose.foundation.pager.PagerState as FloatAnimation

suspend fun ChapterSyncCoroutine(
    syncParams: ChapterSyncArgs,
    syncSettings: AppSettings,
    syncRepository: ChapterReader,
    chapterSlotsA: Array<ChapterSlot?>,
    chapterSlotsB: Array<ChapterSlot?>,
    delayAction: FloatAnimation,
    syncRequest: CacheKey,
    defaults: PagerConfig,
    progressFlow: MutableState<ReaderState>,
    statusFlow: MutableState<ReadingPosition>,
    notifier: ProgressNotifier,
    resultFlow: MutableState<*>,
    downloadTask: CoroutineContextHolder2,
    database: Wenku8Database,
    queueFlow: MutableState<*>,
    jobFlow: MutableState<*>,
    progressTracker: Counter
) {
    val startCid = syncParams.chapterId
    val targetSlotIndex = syncParams.position
    val currentSlot = progressFlow.value.currentChapter()
    if (currentSlot == null || currentSlot.chapterId != startCid) {
        statusFlow.value = targetSlotIndex
        ReaderSync.updatePosition(notifier, resultFlow, startCid, targetSlotIndex.index, false)
        // If the chapter is not found, the page, cache key and font each fall back to the
        // defaults.
        val chapterMeta = progressFlow.value.chapters.find { it.chapterId == startCid }
        val targetPage = chapterMeta?.page ?: defaults.page
        val cacheKey = chapterMeta?.cacheKey ?: defaults.cacheKey
        val fontEnum = chapterMeta?.font ?: defaults.font
        syncRepository.loadChapter(syncParams.chapterId, syncParams.position, syncRequest, targetPage, cacheKey, fontEnum)
        return
    } else if (syncSettings.readingMode == ReadingMode.CONTINUOUS_SCROLL) {
        statusFlow.value = targetSlotIndex
        ReaderSync.updatePosition(notifier, resultFlow, startCid, targetSlotIndex.index, false)
        syncRepository.jumpTo(targetSlotIndex)
        val nextChapter = progressFlow.value.currentChapter()
        if (nextChapter != null) {
            ReaderSync.syncChapter(downloadTask, database, defaults, queueFlow, nextChapter, syncParams.position)
        }
        return
    } else {
        // Clears the first slot of both arrays and cancels any running job before paging.
        chapterSlotsA[0] = null
        chapterSlotsB[0] = null
        (jobFlow.value as Job?)?.cancel()
        val cacheRef = progressFlow.value.cacheRef
        val result = progressFlow.value.result as? CacheHit
        // With a layout, the page comes from the position; otherwise it is syncParams.page minus
        // one, clamped so that 0 gives 0 and 3 gives 2.
        val targetPage = if (result?.layout != null) {
            result.layout.pageOf(targetSlotIndex)
        } else {
            (syncParams.page - 1).coerceAtLeast(0)
        }
        // Adding pageOffset turns the chapter page into a pager index, e.g. page 2 with offset 5
        // gives 7.
        val globalPageIndex = targetPage + progressFlow.value.pageOffset()
        // The counter stays raised only while scrollToPage runs; finally lowers it even if the
        // scroll throws or is cancelled.
        progressTracker.add(1)
        try {
            delayAction.scrollToPage(globalPageIndex)
        } finally {
            progressTracker.setCount(progressTracker.getCount() - 1)
        }
        syncRepository.showPage(globalPageIndex, cacheRef)
        return
    }
}
