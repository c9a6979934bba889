package unnamed

/**
 * A chapter's text parsed for reading and search: AppHelper.parseChapter's result. ChapterSearchCoroutine names its
 * members: [title] is the volume title and [url] the chapter title (ChapterListItem's volumeTitle and chapterTitle),
 * [isLast] that the chapter title is hidden (blank, or an illustration chapter); [blocks] are the reader's paragraphs
 * in order (TitleParagraph, TextParagraph, ImageParagraph), [images] its ImageParagraphs, [totalLength] the count of
 * title and text characters.
 */
data class ListModel(
    @JvmField val bookId: Int,
    @JvmField val volumeId: Int,
    @JvmField val chapterIndex: Int,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val isLast: Boolean,
    @JvmField val blocks: List<ChapterBlock>,
    @JvmField val images: List<ImageParagraph>,
    @JvmField val totalLength: Int,
) {
    /** The chapter (cid) under the name ScrollSyncCoroutine reads. */
    @JvmField val id: Int = chapterIndex

    /** ValueHolder.layout's input: the chapter's paragraphs as layout tokens, one per block (ListModel.tokenize). */
    @JvmField val tokens: ArrayList<TextToken> = tokenize(blocks, url)

    /** An illustration chapter (its title hidden, [isLast]): ValueHolder.layout gives each image a page of its own. */
    @JvmField val fullPageImages: Boolean = isLast

    /** The chapter (cid) ValueHolder.layout marks each of its pages with (PageInfo.chapterId). */
    @JvmField val pageIndex: Int = chapterIndex

    /** The chapter (cid) under the name ReaderPageComposer reads. */
    @JvmField val chapterId: Int = chapterIndex

    /** The continuous reader's list items: the blocks, each at its paragraph index (ReaderPageComposer.renderPageContent). */
    @JvmField val entries: ArrayList<ListEntry> = ListEntry.of(blocks)

    companion object {
        /**
         * AppHelper.parseTextBlock of ChapterSearchCoroutine: AppHelper.parseChapter, the text parsed as the reader
         * parses it, with no image ratios known.
         */
        @JvmStatic
        fun parse(text: String, aid: Int, vid: Int, cid: Int, volumeTitle: String, chapterTitle: String): ListModel =
            AppHelper.parseChapter(text, aid, vid, cid, volumeTitle, chapterTitle, emptyMap<Any, Any>())

        /**
         * The tokens ValueHolder.layout lays out, one per block and at its index: AppHelper.parseChapter's paragraphs
         * by their kind (title, indented text, image with its ratio); other blocks by their content: an image block is a SymbolToken
         * (numbered among the chapter's images, ratio unknown), a first block that reads as the chapter [title] a
         * WordToken, any other a CjkToken indented by two U+3000 spaces. AppHelper.parseChapter makes the same
         * paragraphs (TitleParagraph, TextParagraph, ImageParagraph) from the chapter text.
         */
        @JvmStatic
        fun tokenize(blocks: List<ChapterBlock>, title: String): ArrayList<TextToken> {
            val tokens = ArrayList<TextToken>(blocks.size)
            var images = 0
            blocks.forEachIndexed { index, block ->
                tokens.add(
                    when {
                        block is TitleParagraph -> WordToken(block.index, block.text)
                        block is TextParagraph -> CjkToken(block.text, block.index, block.indented)
                        block is ImageParagraph -> SymbolToken(block.index, block.imageIndex, block.source, block.ratio).also { images++ }
                        block.source.isNotBlank() -> SymbolToken(index, images++, block.source, null)
                        index == 0 && title.isNotBlank() && block.text.equals(title.trim(), ignoreCase = true) ->
                            WordToken(index, block.text)
                        else -> CjkToken(block.text, index, "\u3000\u3000" + block.text)
                    }
                )
            }
            return tokens
        }

        /** Every occurrence of the query in the text paragraphs, ignoring case, in reading order. */
        @JvmStatic
        fun matches(content: ListModel, query: String): List<ChapterMatch> {
            if (query.isEmpty()) return emptyList()
            val found = ArrayList<ChapterMatch>()
            content.blocks.forEachIndexed { index, block ->
                var at = block.text.indexOf(query, 0, ignoreCase = true)
                while (at >= 0) {
                    found.add(ChapterMatch(content.chapterIndex, index, at, block.text))
                    at = block.text.indexOf(query, at + query.length, ignoreCase = true)
                }
            }
            return found
        }
    }
}
