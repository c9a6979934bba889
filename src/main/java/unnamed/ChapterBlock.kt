package unnamed

/**
 * One block of a parsed chapter: a paragraph of [text], or an inline image whose URL is
 * [source] (blank for paragraphs). AppHelper.parseChapter's TitleParagraph, TextParagraph and
 * ImageParagraph are blocks; two blocks are equal when their text and source are.
 */
open class ChapterBlock(
    @JvmField val text: String,
    @JvmField val source: String,
) {
    override fun equals(other: Any?): Boolean = other is ChapterBlock && text == other.text && source == other.source

    override fun hashCode(): Int = text.hashCode() * 31 + source.hashCode()

    override fun toString(): String = "ChapterBlock(text=$text, source=$source)"
}
