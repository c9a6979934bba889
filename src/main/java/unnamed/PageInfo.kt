package unnamed

/** One page of a chapter layout: its [index] and the reading position where it starts. */
data class PageInfo(
    @JvmField val index: Int,
    @JvmField val position: ScrollParams,
)
