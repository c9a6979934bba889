package unnamed

/**
 * One laid-out reader page as LambdaTask case 8 (ReaderPageComposer's PageCanvasDrawer) draws it: its blocks, whether
 * it shows ([isVisible]) or is blank, and the x of the page-turn edge ([turnProgress]). [pageIndex] is what the
 * selection's startPage/endPage are compared with (ReaderPageComposer reads the same value as the page's chapterId).
 */
class PageLayout(
    @JvmField val pageIndex: Int,
    @JvmField val blocks: List<PageBlock>,
    @JvmField val isBlank: Boolean,
    @JvmField val turnProgress: Float,
    val isVisible: Boolean,
)
