package unnamed

/**
 * A chapter's text parsed into blocks (paragraphs and images), before layout; [titleHidden]: an illustration chapter
 * (AppHelper.parseChapter's ListModel.isLast), whose images ValueHolder.layout gives a page each.
 */
data class ChapterRenderState(
    @JvmField val chapterId: Int,
    @JvmField val blocks: List<ChapterBlock>,
    @JvmField val titleHidden: Boolean = false,
)
