/*
 * Builds suspend blocks for a caller to launch in a CoroutineScope. loadEntry fetches one novel
 * under a semaphore permit and maps the reply to a ChapterListItemEntry. syncChapters reacts to a
 * finished chapter id by moving to the next chapter, or by stopping read-aloud when there is none;
 * it shares that state with the UI only through the passed Compose states.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import unnamed.NovelItem as LoadListener
import unnamed.ProgressNotifier as ImageInput

// 持有许可时加载单本小说的最新信息，请求失败时沿用原条目
fun loadEntry(
    session: Semaphore,
    article: ArticleLoader,
    listener: LoadListener,
    language: AppLanguage,
    set: Set<Int>,
    map: Map<Int, String>,
): suspend CoroutineScope.() -> ChapterListItemEntry = {
    session.withPermit {
        // The permit is held for the whole network call, so the passed semaphore caps how many
        // fetches run at once.
        when (
            val response = article.api.addToBookcaseOrFetch(
                articleId = listener.id,
                language = language
            )) {
            is ApiSuccess -> {
                // The downloaded flag comes from membership in set, and displayTitle is null when
                // map has no entry for the id.
                ChapterListItemEntry(listener.id, article.toNovelItem(
                    novel = response.value,
                    isDownloaded = set.contains(listener.id),
                    displayTitle = map[listener.id],
                ))
            }
            else -> {
                // A failed refresh keeps the entry as it was, no longer pending.
                ChapterListItemEntry(listener.id, listener.copy(isPending = false))
            }
        }
    }
}

// 本章朗读结束后切换到下一章，没有下一章时停止朗读并提示
fun syncChapters(
    reader: ChapterReader,
    chapterIds: CacheKey,
    readingState: ReadingState,
    controller: ReadAloudController,
    snackbarHostState: SnackbarHostState,
    finishedChapterId: MutableIntState,
    chapterListState: MutableState<ChapterListState>,
    currentChapterId: MutableIntState,
    mutableState: MutableState<ScrollParams>,
    valueSink: MutableFloatState,
    scrollState: ImageInput,
    progress: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    val chapterId = finishedChapterId.intValue
    if (chapterId != 0) {
        // Clearing the id to 0 first means a rerun of this block does nothing until a new finished
        // id is set.
        finishedChapterId.intValue = 0
        // idx is -1 when the finished chapter is not in the list, and the fallback then gives
        // null.
        val idx = chapterListState.value.chapters.indexOfFirst { it.id == chapterId }
        val window = chapterListState.value.window
        // The window's current chapter wins over list order; with list ids [5, 8, 9] and no
        // window, finishing 8 gives 9 and finishing 9 gives null.
        val nextId = window?.currentChapter()?.id ?: run {
            // 没有当前章节时取列表中的下一章
            if (idx >= 0 && idx + 1 < chapterListState.value.chapters.size) chapterListState.value.chapters[idx + 1].id else null
        }
        if (nextId != null) {
            currentChapterId.intValue = nextId
            // Scroll params and the float state are reset before scrolling, so the new chapter
            // starts from zero.
            mutableState.value = ScrollParams()
            valueSink.floatValue = 0f
            scrollToChapter(scrollState, progress, nextId, 0, false)
            val cachedInfo = chapterListState.value.chapters.find { it.id == nextId }
            // Each of page count, title and group falls back separately to readingState when the
            // chapter is not cached in the list.
            val pageCount = cachedInfo?.pageCount ?: readingState.pageCount
            val title = cachedInfo?.title ?: readingState.title
            val group = cachedInfo?.group ?: readingState.group
            reader.navigateToChapter(
                nextId = nextId,
                params = ScrollParams(),
                chapterIds = chapterIds,
                pageCount = pageCount,
                title,
                group
            )
        } else {
            // 已读完最后一章
            controller.stop()
            // showSnackbar suspends until the snackbar is dismissed, so the block ends only then.
            snackbarHostState.showSnackbar("本章已朗读完毕")
        }
    }
}
