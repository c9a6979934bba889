@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext

// The reader's coroutines (ScreenRefreshCoroutine, ThrottledEmitter, RetryLoopCoroutine, CacheRefreshCoroutine,
// ChapterSyncCoroutine, PageLoadContinuation, ...) name the reader engine's types and members in their own words;
// each name here stands for the type or member it gives.

/** The pending page turn of the reader screen (ChapterRef) under the names the coroutines use. */
typealias PageListener = ChapterRef
@Suppress("unused")
typealias PendingTask<T> = ChapterRef

/** The reader window (ChapterReader.windowState's value) as ThrottledEmitter names it. */
typealias LoadedDocument = ReaderWindowSnapshot
typealias CacheState = ReaderWindowSnapshot

/** ChapterReader as ThrottledEmitter names it. */
typealias CacheStore = ChapterReader

/** The coordinateRevision of the last page turn the screen started (RetryLoopCoroutine). */
typealias Marker = MutableState<Long>

fun coerceInInt(value: Int, min: Int, max: Int): Int = MiscKt.coerceInInt(value, min, max)

fun isContextActive(context: CoroutineContext): Boolean = ContextChecks.isActive(context)

val AppSettings.pageTurnMode: PageTurnMode get() = readerPageTurnMode

val ReaderWindowSnapshot.runId: Long get() = coordinateRevision
val ReaderWindowSnapshot.documentKey: Long get() = coordinateRevision
val ReaderWindowSnapshot.revision: Long get() = coordinateRevision
val ReaderWindowSnapshot.pageIndex: Int get() = activeVirtualPageIndex
val ReaderWindowSnapshot.savedPage: Int get() = activeVirtualPageIndex
val ReaderWindowSnapshot.offset: Int get() = activeVirtualPageIndex
val ReaderWindowSnapshot.content: CacheResult? get() = currentSlot
val ReaderWindowSnapshot.currentChapter: CacheResult? get() = currentSlot
val ReaderWindowSnapshot.nextChapter: CacheResult? get() = nextSlot
fun ReaderWindowSnapshot.pageCount(): Int = totalPageCount()

/** ReaderWindowSnapshot.copy under CacheRefreshCoroutine's names: current and next slot, active page, revision. */
fun ReaderWindowSnapshot.copy(
    currentChapter: CacheResult? = currentSlot,
    nextChapter: CacheResult? = nextSlot,
    offset: Int = activeVirtualPageIndex,
    revision: Long = coordinateRevision,
): ReaderWindowSnapshot = ReaderWindowSnapshot.copy(
    this, currentTocIndex, prevSlot, currentChapter, nextChapter, layoutConfig, offset, revision, 0,
)

/** The chapter id a slot's chapter is matched by (CacheRefreshCoroutine's chapter). */
val ChapterListItem.index: Int get() = cid

/** The dispatcher ChapterReader lays chapters out on. */
val ChapterReader.dispatcher: CoroutineContext get() = renderDispatcher

/** A loaded chapter laid out again under [config]. */
fun ChapterReader.rebuildContent(loaded: CacheHit, config: CacheKey): ChapterLayout = pageStore.layout(loaded.layout.content, config)

/** ChapterSyncCoroutine's and PageLoadContinuation's names of the reader window, its slots and pages. */
typealias ReaderState = ReaderWindowSnapshot
typealias ReaderPages = ReaderWindowSnapshot
typealias ReadingPosition = ScrollParams
typealias ReadingMode = PageTurnMode
typealias ChapterSlot = ChapterRef
typealias HostScope = ProgressNotifier
typealias ReaderScroll = ReaderSync
typealias CacheStore3 = CoroutineContext

val AppSettings.readingMode: PageTurnMode get() = readerPageTurnMode

val ReaderWindowSnapshot.cacheRef: Long get() = coordinateRevision
val ReaderWindowSnapshot.result: CacheResult? get() = currentSlot
fun ReaderWindowSnapshot.pageOffset(): Int = prevSlotSize()
/** The chapter (cid) shown in the current slot. */
val ReaderWindowSnapshot.chapterId: Int? get() = currentSlot?.chapterItem()?.cid
fun ReaderWindowSnapshot.pageAt(index: Int): SlotPosition? = resolveSlot(index)
val SlotPosition.kind: SlotKind get() = region
val SlotPosition.anchor: PageInfo? get() = page
val PageInfo.params: ScrollParams get() = position
fun ChapterLayout.pageOf(position: ScrollParams): Int = pageIndexOf(position)

/** A TOC entry's volume id, volume title and chapter title, the fallbacks navigateToChapter takes. */
val ChapterListItem.page: Int get() = vid
val ChapterListItem.cacheKey: String get() = volumeTitle
val ChapterListItem.font: String get() = chapterTitle

/** The request's chapter (cid). */
val ReadingState.chapterId: Int get() = listId

/** Opens chapter [chapterId] at [position] (navigateToChapter, as ChapterSyncCoroutine calls it). */
suspend fun ChapterReader.loadChapter(chapterId: Int, position: ScrollParams, layoutConfig: CacheKey, listIndex: Int,
        listName: String, listSource: String): ReaderWindowSnapshot =
    navigateToChapter(chapterId, position, layoutConfig, listIndex, listName, listSource)

/** Moves to [position] inside the loaded current chapter (updateLayout). */
suspend fun ChapterReader.jumpTo(position: ScrollParams): ReaderWindowSnapshot = updateLayout(position)

/** Records window-wide page [pageIndex] as shown (updateProgress). */
suspend fun ChapterReader.showPage(pageIndex: Int, expectedRevision: Long?): ReaderWindowSnapshot =
    updateProgress(pageIndex, expectedRevision)

/** The book's reading_progress row (VolumeChapterQuery case 12), as PageLoadContinuation loads it. */
suspend fun NovelCache.load(request: PagerConfig): ReadingProgressEntity? =
    androidx.room.util.performSuspending(database, true, false, VolumeChapterQuery(request.bookId, 12)) as ReadingProgressEntity?

val ReadingProgressEntity.chapterId: Int get() = cid
val ReadingProgressEntity.position: Int get() = paragraphIndex
val ReadingProgressEntity.offset: Int get() = charOffset
val ReadingProgressEntity.anchor: Int get() = progressPermille
val ScrollParams.position: Int get() = paragraphIndex

/** ChapterLoader's names: the read-aloud controller, the list entry of a refreshed novel, a TOC entry's fallbacks. */
typealias ReadAloudController = ScrollSyncer
typealias ChapterListItemEntry = Pair<Int, NovelItem>

/** Read-aloud stops (the voice stops and playback is marked stopped). */
fun ScrollSyncer.stop() = stopSpeaking()

val ChapterListItem.pageCount: Int get() = vid
val ChapterListItem.group: String get() = chapterTitle
/** The chapter (cid) of a page. */
val PageInfo.id: Int get() = chapterId

fun scrollToChapter(notifier: ProgressNotifier, target: MutableState<*>, chapterId: Int, paragraph: Int, animated: Boolean) =
    ReaderSync.updatePosition(notifier, target, chapterId, paragraph, animated)

/** navigateToChapter under ChapterLoader's argument names. */
suspend fun ChapterReader.navigateToChapter(nextId: Int, params: ScrollParams, chapterIds: CacheKey, pageCount: Int,
        title: String, group: String): ReaderWindowSnapshot = navigateToChapter(nextId, params, chapterIds, pageCount, title, group)

val ArticleLoader.api: BookcaseApi get() = apiClient

/** A novel's short info (BookcaseApi.fetchItemSummary). */
suspend fun BookcaseApi.addToBookcaseOrFetch(articleId: Int, language: AppLanguage) = fetchItemSummary(articleId, language)

/** ArticleLoader.toNovelItem under ChapterLoader's names: the shelf flag and the stored full intro. */
fun ArticleLoader.toNovelItem(novel: NovelInfo, isDownloaded: Boolean, displayTitle: String?): NovelItem =
    toNovelItem(novel, isDownloaded, displayTitle)

val NovelItem.id: Int get() = aid
