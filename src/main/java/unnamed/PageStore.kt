package unnamed

/** Parses chapter text into blocks and cuts them into pages for the reader window. */
object PageStore {
    private const val IMAGE_MARKER = "<!--image-->"

    /**
     * Text between a pair of image markers is an image URL; every other non-blank line is a
     * paragraph, trimmed of spaces and ideographic indents.
     */
    fun parse(item: ChapterListItem, text: String): ChapterRenderState {
        val blocks = ArrayList<ChapterBlock>()
        text.split(IMAGE_MARKER).forEachIndexed { index, part ->
            if (index % 2 == 1) {
                val url = part.trim()
                if (url.isNotEmpty()) blocks.add(ChapterBlock("", url))
            } else {
                for (line in part.lines()) {
                    val paragraph = line.trim(' ', '\t', '\r', '\u3000')
                    if (paragraph.isNotEmpty()) blocks.add(ChapterBlock(paragraph, ""))
                }
            }
        }
        return ChapterRenderState(item.cid, blocks)
    }

    /**
     * Fills pages with up to pageChars characters, splitting long paragraphs; an image takes a
     * page of its own. An empty chapter still has one page.
     */
    fun layout(content: ChapterRenderState, config: CacheKey): ChapterLayout {
        val pageChars = config.pageChars.coerceAtLeast(1)
        val pages = ArrayList<PageInfo>()
        var used = pageChars
        content.blocks.forEachIndexed { index, block ->
            if (block.source.isNotBlank()) {
                pages.add(PageInfo(pages.size, ScrollParams(index, 0), content.chapterId))
                used = pageChars
                return@forEachIndexed
            }
            var offset = 0
            while (offset < block.text.length) {
                if (used >= pageChars) {
                    pages.add(PageInfo(pages.size, ScrollParams(index, offset), content.chapterId))
                    used = 0
                }
                val take = minOf(pageChars - used, block.text.length - offset)
                offset += take
                used += take
            }
        }
        if (pages.isEmpty()) pages.add(PageInfo(0, ScrollParams(), content.chapterId))
        return ChapterLayout(content, config, pages)
    }
}
