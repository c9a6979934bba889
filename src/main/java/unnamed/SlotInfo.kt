package unnamed

/**
 * A page the paged reader is turning to (PageLoadContinuation's cached and fallback slots): the chapter (cid) and the
 * window-wide page index; a relayout keeps that page's start position when the chapter is still the one shown.
 */
data class SlotInfo(
    @JvmField val chapterId: Int,
    @JvmField val position: Int,
)
