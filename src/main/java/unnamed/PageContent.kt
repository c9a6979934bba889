package unnamed

/**
 * A laid-out chapter as ReaderPageComposer reads a CacheHit's content: the parsed chapter ([listModel]: its chapter
 * id and the continuous list's entries) and its [pages].
 */
class PageContent(@JvmField val listModel: ListModel, @JvmField val pages: List<PageLayout>) {
    companion object {
        /** ValueHolder.layout's result: its model and its pages. */
        @JvmStatic
        fun of(layout: CacheValue2): PageContent =
            PageContent(layout.model, layout.pages.map { PageLayout.of(it as PageInfo, layout.cacheKey) })

        /** A chapter laid out by PageStore.layout: its blocks as a ListModel of the chapter, and its pages. */
        @JvmStatic
        fun of(item: ChapterListItem, layout: ChapterLayout): PageContent {
            val blocks = layout.content.blocks
            val model = ListModel(
                item.aid, item.vid, item.cid, item.volumeTitle, item.chapterTitle, item.isIllustrationChapter, blocks,
                blocks.filterIsInstance<ImageParagraph>(), blocks.sumOf { if (it.source.isBlank()) it.text.length else 0 },
            )
            return PageContent(model, layout.pages.map { PageLayout.of(it, layout.config) })
        }
    }
}
