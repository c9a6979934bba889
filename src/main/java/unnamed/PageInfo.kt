package unnamed

/**
 * One page of a chapter as ValueHolder.layout lays it out (the first commit's 15-value constructor): the chapter it
 * belongs to ([chapterId], the cid: ListModel.pageIndex), its [index] among the chapter's [pageCount] pages, the reading
 * positions of its first and last run ([start], [end]), the source chars it shows ([charCount]), whether it is an image
 * page of its own ([standalone]), its runs ([items]: HorizontalWordRun, HorizontalTextRun, TextRun, ImageRun, placed in
 * page pixels), the layout's [columns] and the [header] and [footer] heights (CacheKey.headerHeight, footerHeight).
 * With two columns a page shows two half pages, numbered as slots across the chapter: it covers slots [firstSlot] to
 * [lastSlot] of [totalSlots]; [wrapped] when its text reached the second column (then lastSlot = firstSlot + 1).
 */
data class PageInfo(
    @JvmField val chapterId: Int,
    @JvmField val index: Int,
    @JvmField val pageCount: Int,
    @JvmField val start: ScrollParams,
    @JvmField val end: ScrollParams,
    @JvmField val charCount: Int,
    @JvmField val standalone: Boolean,
    @JvmField val items: List<*>,
    @JvmField val columns: Int,
    @JvmField val header: Float,
    @JvmField val footer: Float,
    @JvmField val firstSlot: Int,
    @JvmField val lastSlot: Int,
    @JvmField val totalSlots: Int,
    @JvmField val wrapped: Boolean,
) {
    /**
     * A page PageStore.layout's character-budget paging cuts: the [index]th of the chapter [chapterId] (the cid),
     * starting at [position], with no runs; the page count is not known there (0).
     */
    constructor(index: Int, position: ScrollParams, chapterId: Int = 0) :
        this(chapterId, index, 0, position, position, 0, false, emptyList<Any>(), 1, 0f, 0f, index, index, 0, false)

    /** The reading position where the page starts. */
    @JvmField val position: ScrollParams = start

    /** An image page of its own (ChapterPageContent draws it without the pager's alpha). */
    @JvmField val opaque: Boolean = standalone
}
