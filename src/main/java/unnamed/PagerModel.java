package unnamed;

/**
 * The paged reader's pager state as ReaderPageComposer.renderReaderViewport takes it: Compose's PagerState
 * (FloatReader). The app makes it as a DefaultFloatReader (ActionTask case 2), which ChapterPageContent's page
 * progress (ActionTask case 3) reads.
 */
public abstract class PagerModel extends FloatReader {
    protected PagerModel(int currentPage, float currentPageOffsetFraction) {
        super(currentPage, currentPageOffsetFraction);
    }
}
