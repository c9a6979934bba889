package unnamed;

/**
 * Compose foundation's DefaultPagerState (internal) under the name ActionTask case 2 builds it (rememberPagerState's
 * initial state): a pager at a page and offset whose page count comes from [pageCount].
 */
public final class DefaultFloatReader extends PagerModel {
    private final Action pageCount;

    public DefaultFloatReader(int currentPage, float currentPageOffsetFraction, Action pageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.pageCount = pageCount;
    }

    @Override
    public int getPageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }
}
