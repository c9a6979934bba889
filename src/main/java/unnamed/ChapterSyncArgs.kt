package unnamed

/**
 * A jump inside the book that ChapterSyncCoroutine carries out (a TOC entry, a bookmark, a search hit): the chapter
 * (cid), the position in it, and the 1-based page to turn to when the chapter's layout is not at hand.
 */
data class ChapterSyncArgs(
    @JvmField val chapterId: Int,
    @JvmField val position: ScrollParams,
    @JvmField val page: Int = 1,
)
