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
