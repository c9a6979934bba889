package unnamed

/**
 * One block of a parsed chapter: a paragraph of [text], or an inline image whose URL is
 * [source] (blank for paragraphs).
 */
data class ChapterBlock(
    @JvmField val text: String,
    @JvmField val source: String,
)
