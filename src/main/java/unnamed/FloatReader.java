package unnamed;

import androidx.compose.foundation.pager.PagerState;

/** Compose's PagerState under the name ActionTask case 3 reads it: the current page and its offset fraction. */
public abstract class FloatReader extends PagerState {
    protected FloatReader(int currentPage, float currentPageOffsetFraction) {
        super(currentPage, currentPageOffsetFraction);
    }

    public int currentIndex() {
        return getCurrentPage();
    }

    public float offsetFraction() {
        return getCurrentPageOffsetFraction();
    }
}
