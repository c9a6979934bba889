package unnamed

/** A parsed chapter cut into pages under one layout config. */
data class ChapterLayout(
    @JvmField val content: ChapterRenderState,
    @JvmField val config: CacheKey,
    @JvmField val pages: List<PageInfo>,
) {
    /** The page that holds [position]: the last one starting at or before it, else the first. */
    fun pageIndexOf(position: ScrollParams): Int =
        pages.indexOfLast { it.position <= position }.coerceAtLeast(0)
}
