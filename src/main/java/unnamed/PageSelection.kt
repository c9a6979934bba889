package unnamed

/**
 * The marks on the reader pages (ReaderPageComposer's PageRange): the block being read aloud ([startPage],
 * [startParagraph]) and the focused block ([endPage], [endParagraph]) with its character range [startChar]..[endChar].
 */
class PageSelection(
    @JvmField val startPage: Int, @JvmField val startParagraph: Int, @JvmField val endPage: Int,
    @JvmField val endParagraph: Int, @JvmField val startChar: Int, @JvmField val endChar: Int,
) : PageRange(startPage, startParagraph, endPage, endParagraph, startChar, endChar)
