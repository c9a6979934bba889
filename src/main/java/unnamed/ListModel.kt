package unnamed

/**
 * A chapter's text parsed for reading and search. ChapterSearchCoroutine names its members: [title] is the volume
 * title and [url] the chapter title (ChapterListItem's volumeTitle and chapterTitle), [isLast] that the chapter title
 * is hidden (an illustration chapter); [blocks] are the reader's paragraphs and images (PageStore.parse).
 */
data class ListModel(
    @JvmField val bookId: Int,
    @JvmField val volumeId: Int,
    @JvmField val chapterIndex: Int,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val isLast: Boolean,
    @JvmField val blocks: List<ChapterBlock>,
) {
    /** The chapter (cid) under the name ScrollSyncCoroutine reads. */
    @JvmField val id: Int = chapterIndex

    companion object {
        /**
         * AppHelper.parseTextBlock of ChapterSearchCoroutine (AppHelper.parseChapter, which waits in pending/ with
         * the merged AppHelper): the text parsed as the reader parses it. The title is hidden when it is blank, or
         * when the chapter has images but no text.
         */
        @JvmStatic
        fun parse(text: String, aid: Int, vid: Int, cid: Int, volumeTitle: String, chapterTitle: String): ListModel {
            val blocks = PageStore.parse(ChapterListItem(aid, vid, 0, volumeTitle, cid, 0, chapterTitle, false), text).blocks
            val hidden = chapterTitle.isBlank() || blocks.any { it.source.isNotBlank() } && blocks.none { it.source.isBlank() }
            return ListModel(aid, vid, cid, volumeTitle.trim(), chapterTitle.trim(), hidden, blocks)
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
