package unnamed

/**
 * One laid-out page (a PageInfo of ValueHolder.layout) as the reader page draws it: ReaderPageComposer.renderPageBlock
 * reads the chapter ([chapterId]), the page's [pageIndex] among the chapter's [pageCount], the reading position it
 * starts at ([anchor]), whether it is an image page of its own ([imageOnly]), its runs ([blocks]) and, with two
 * columns ([isDualColumn]), the half pages it shows ([leftPage], [rightPage] when [hasRightPage]) of [totalPages].
 * LambdaTask case 8 (its PageCanvasDrawer) reads the same page under its own names: [isVisible] for a two-column
 * page, [isBlank] for an image page, [turnProgress], the x of the spine between the columns (half the page width
 * the page was laid out for; 0 when that is not known), and pageIndex for the chapter, which it matches against the
 * read-aloud and focus marks: the drawer gets the page [forCanvas].
 */
class PageLayout(@JvmField val info: PageInfo, @JvmField val turnProgress: Float, @JvmField val pageIndex: Int = info.index) {
    @JvmField val chapterId: Int = info.chapterId
    @JvmField val pageCount: Int = info.pageCount
    @JvmField val anchor: ScrollParams = info.start
    @JvmField val imageOnly: Boolean = info.standalone
    @JvmField val blocks: List<*> = info.items
    @JvmField val leftPage: Int = info.firstSlot
    @JvmField val rightPage: Int = info.lastSlot
    @JvmField val totalPages: Int = info.totalSlots
    @JvmField val hasRightPage: Boolean = info.wrapped
    @JvmField val isBlank: Boolean = info.standalone

    fun isDualColumn(): Boolean = info.columns >= 2

    fun isVisible(): Boolean = isDualColumn()

    /** The page as LambdaTask case 8 reads it: its pageIndex is the chapter (PageInfo's first value). */
    fun forCanvas(): PageLayout = PageLayout(info, turnProgress, chapterId)

    override fun equals(other: Any?) =
        other is PageLayout && other.info == info && other.turnProgress == turnProgress && other.pageIndex == pageIndex

    override fun hashCode() = (info.hashCode() * 31 + turnProgress.hashCode()) * 31 + pageIndex

    override fun toString() = "PageLayout($info)"

    companion object {
        /** The page of [info] laid out under [config] (null: not known). */
        @JvmStatic
        fun of(info: PageInfo, config: CacheKey?): PageLayout = PageLayout(info, if (config != null) config.pageWidth / 2f else 0f)
    }
}
