package unnamed

/**
 * A laid-out chapter in a reader window slot (ChapterReader.kt calls it LoadedChapterState). It
 * counts as many virtual pages as its layout has.
 */
data class CacheHit(
    @JvmField val item: ChapterListItem,
    @JvmField val layout: ChapterLayout,
) : CacheResult {
    /** The chapter, and the laid-out chapter as the reader page reads it (ReaderPageComposer's names). */
    @JvmField val chapter: ChapterListItem = item
    @JvmField val content: PageContent = PageContent.of(item, layout)

    override fun pageCount(): Int = layout.pages.size

    override fun chapterItem(): ChapterListItem = item
}
