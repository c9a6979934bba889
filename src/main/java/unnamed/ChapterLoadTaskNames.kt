package unnamed


// ChapterLoadTask (the twin of ChapterSyncCoroutine) names the reader's types and members by the minifier's names;
// the letters follow the fields' order in the classes they stand for (PagerConfig: a bookId, b volumeId, ..., f
// chapterTitle; ChapterListItem: a aid, b vid, ..., g chapterTitle; ReaderWindowSnapshot: a aid, b orderedToc, ...,
// i coordinateRevision).

typealias ru3 = PageInfo
typealias ve4 = PageTurnMode
typealias sf4 = ScrollParams
typealias ep0 = ChapterReader
typealias th2 = ChapterRef
typealias kd4 = CacheKey
typealias jd4 = PagerConfig
typealias df5 = jg3
typealias qf4 = ReaderWindowSnapshot
typealias cy3 = ProgressNotifier
typealias z21 = CoroutineContextHolder2
typealias gp0 = CacheHit
typealias to2 = kotlinx.coroutines.Job

/** The settings' page-turn mode. */
val cd6.m: PageTurnMode get() = (this as AppSettings).readerPageTurnMode

/** The chapter (cid) of a page. */
val PageInfo.e: Int get() = chapterId
val ScrollParams.a: Int get() = paragraphIndex
val PagerConfig.b: Int get() = volumeId
val PagerConfig.e: String get() = volumeTitle
val PagerConfig.f: String get() = chapterTitle
val ChapterListItem.e: Int get() = cid
val ChapterListItem.b: Int get() = vid
val ChapterListItem.d: String get() = volumeTitle
val ChapterListItem.g: String get() = chapterTitle
@Suppress("UNCHECKED_CAST")
val ReaderWindowSnapshot.b: List<ChapterListItem> get() = orderedToc as List<ChapterListItem>
val ReaderWindowSnapshot.e: CacheResult? get() = currentSlot
val ReaderWindowSnapshot.i: Long get() = coordinateRevision
/** The window-wide index of the current chapter's first page. */
fun ReaderWindowSnapshot.g(): Int = prevSlotSize()
val CacheHit.b: ChapterLayout get() = layout
fun ChapterLayout.a(position: ScrollParams): Int = pageIndexOf(position)
fun Counter.g(): Int = get()
fun Counter.h(value: Int) = set(value)

/** navigateToChapter, updateProgress and updateLayout of ChapterReader under the minifier's names. */
suspend fun ChapterReader.f(chapterId: Int, position: ScrollParams, layoutConfig: CacheKey, listIndex: Int, listName: String,
        listSource: String) = navigateToChapter(chapterId, position, layoutConfig, listIndex, listName, listSource)
suspend fun ChapterReader.e(pageIndex: Int, expectedRevision: Long?) = updateProgress(pageIndex, expectedRevision)
suspend fun ChapterReader.k(position: ScrollParams) = updateLayout(position)

/** Kotlin's counter increment under the minifier's name. */
object w92 {
    fun p(counter: Counter, delta: Int) = TextJoiner.increment(counter, delta)
}
