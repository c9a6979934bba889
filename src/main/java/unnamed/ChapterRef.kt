package unnamed

/**
 * A page turn the reader screen asked for and has not finished: the window-wide page [index] and the window's
 * coordinateRevision [id] it was computed against (ChapterReader.updateProgress takes both). The screen keeps the
 * running one and the pending one in one-element arrays (RetryLoopCoroutine's slots; other files name the element
 * type PageListener, PendingTask, SlotInfo and ChapterSlot: chapterId is the revision, position the page).
 */
data class ChapterRef(
    @JvmField val index: Int,
    @JvmField val id: Long,
) {
    val chapterId: Long get() = id
    val position: Int get() = index
}
