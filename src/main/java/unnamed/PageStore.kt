package unnamed

/** Parses chapter text into blocks and lays them out into pages for the reader window. */
object PageStore {
    /** The first commit's layout engine, measuring with Android's StaticLayout. */
    private val engine = ValueHolder(StaticLayoutFontFactory())

    /**
     * The chapter text parsed as the first commit parses it (AppHelper.parseChapter): a title line, indented text
     * paragraphs and the images between image markers.
     */
    fun parse(item: ChapterListItem, text: String): ChapterRenderState {
        val model = AppHelper.parseChapter(text, item.aid, item.vid, item.cid, item.volumeTitle, item.chapterTitle, emptyMap<Any, Any>())
        return ChapterRenderState(item.cid, model.blocks, model.isLast)
    }

    /**
     * The chapter laid out under [config]'s page size, font and spacing by ValueHolder.layout: a PageInfo per page,
     * in reading order, at least one.
     */
    fun layout(content: ChapterRenderState, config: CacheKey): ChapterLayout {
        val model = ListModel(0, 0, content.chapterId, "", "", content.titleHidden, content.blocks,
            content.blocks.filterIsInstance<ImageParagraph>(), 0)
        @Suppress("UNCHECKED_CAST")
        return ChapterLayout(content, config, engine.layout(model, config).pages as List<PageInfo>)
    }
}
