package unnamed

/**
 * One state of the reader's pager that ThrottledEmitter receives (the screen's snapshotFlow of it): the page it is on,
 * whether it scrolls, the window revision the pages belong to, whether the pager must be moved to [currentPage]
 * (else progress is saved once it settles) and the page it settled on.
 */
data class PageEvent(
    @JvmField val currentPage: Int,
    @JvmField val isScrolling: Boolean,
    @JvmField val documentKey: Long,
    @JvmField val needsScroll: Boolean,
    @JvmField val settledPage: Int,
)
