/*
 * Gives ReaderWindowSnapshot, ChapterListItem and UnloadedChapterState extra extension names that
 * each read or delegate straight to one member, and adds a copy that rebuilds a snapshot through
 * ReaderWindowSnapshot.copy.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

// ChapterReader.kt and ChapterContentLoader.kt name members of ReaderWindowSnapshot, ChapterListItem and UnloadedChapterState
// in its own words; each name here stands for the member it returns.

internal val ChapterListItem.id: Int get() = cid

/**
 * Both id and chapterId read cid, so either name gives the same value.
 */
internal val ChapterListItem.chapterId: Int get() = cid

internal val UnloadedChapterState.item: ChapterListItem get() = chapter

internal val ReaderWindowSnapshot.currentIndex: Int get() = currentTocIndex

/**
 * The cast is unchecked, so orderedToc's elements are not checked here; a wrong element type fails
 * only where an element is used.
 */
internal val ReaderWindowSnapshot.chapters: List<ChapterListItem> get() = orderedToc as List<ChapterListItem>

internal val ReaderWindowSnapshot.previousSlot: CacheResult? get() = prevSlot

internal fun ReaderWindowSnapshot.locatePage(index: Int): SlotPosition? = resolveSlot(index)

internal fun ReaderWindowSnapshot.currentChapterProgress(): Float = progressFraction()

internal fun ReaderWindowSnapshot.currentChapterStartIndex(): Int = prevSlotSize()

internal fun ReaderWindowSnapshot.currentPage(): PageInfo? = currentChapter()

/**
 * Any argument left out keeps the receiver's value; the trailing 0 is fixed by this wrapper and
 * cannot be set through it.
 */
internal fun ReaderWindowSnapshot.copy(
    currentIndex: Int = currentTocIndex,
    previousSlot: CacheResult? = prevSlot,
    currentSlot: CacheResult? = this.currentSlot,
    nextSlot: CacheResult? = this.nextSlot,
    layoutConfig: CacheKey? = this.layoutConfig,
    activeVirtualPageIndex: Int = this.activeVirtualPageIndex,
    coordinateRevision: Long = this.coordinateRevision,
): ReaderWindowSnapshot = ReaderWindowSnapshot.copy(
    this, currentIndex, previousSlot, currentSlot, nextSlot, layoutConfig, activeVirtualPageIndex, coordinateRevision, 0,
)
