package unnamed

/**
 * One page of a chapter layout: its [index], the reading position where it starts and the chapter ([chapterId], the
 * cid) it belongs to.
 */
data class PageInfo(
    @JvmField val index: Int,
    @JvmField val position: ScrollParams,
    @JvmField val chapterId: Int = 0,
)
