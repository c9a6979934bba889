package unnamed

/** A chapter's text parsed into blocks (paragraphs and images), before layout. */
data class ChapterRenderState(
    @JvmField val chapterId: Int,
    @JvmField val blocks: List<ChapterBlock>,
)
