/*
 * Turns a FloatReader's scroll state into a page index, chosen by the type byte. Cases 0, 1 and
 * the default return targetIndex unchanged. Case 2 reports settledTarget while a scroll is active
 * and currentIndex otherwise. Case 3 estimates where an active scroll will land, preferring an
 * explicitly requested index, then the offset threshold, and passes the result through clampIndex.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class OffsetCalculator implements Action {
    public final byte type;
    public final FloatReader pagerState;

    public OffsetCalculator(FloatReader pagerState, byte type) {
        this.type = type;
        this.pagerState = pagerState;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int index;
        FloatReader pagerState = this.pagerState;
        switch (this.type) {
            case 0:
                return Integer.valueOf(pagerState.targetIndex());
            case 1:
                return Integer.valueOf(pagerState.targetIndex());
            case 2:
                if (pagerState.scroll.isActive()) {
                    index = pagerState.settledTarget.getInt();
                } else {
                    index = pagerState.currentIndex();
                }
                return Integer.valueOf(index);
            case 3: {
                boolean scrolling = pagerState.scroll.isActive();
                Counter requested = pagerState.requestedIndex;
                int target;
                if (!scrolling) {
                    target = pagerState.currentIndex();
                } else if (requested.getInt() != -1) {
                    target = requested.getInt();
                } else {
                    // The threshold is a fraction of itemSize. At density 2 and itemSize 300,
                    // min(112, 150) / 300 is about 0.373, so an offsetFraction of -0.4 (absolute
                    // 0.4) counts as past it.
                    float fAbs = Math.abs(pagerState.offsetFraction());
                    Density density = pagerState.density;
                    Spec spec = Constants.DEFAULT_SPEC;
                    // Move on only once the offset passes the smaller of 56 units and half an item.
                    if (fAbs >= Math.abs(Math.min(density.toPx(56.0F), pagerState.itemSize() / 2.0F) / pagerState.itemSize())) {
                        boolean forward = (Boolean) pagerState.movingForward.getValue();
                        int start = pagerState.startIndex;
                        // Past the threshold, forward movement picks the item after startIndex and
                        // backward movement picks startIndex itself.
                        target = forward ? start + 1 : start;
                    } else {
                        target = pagerState.currentIndex();
                    }
                }
                // Every branch of case 3 ends here, so the index returned is whatever clampIndex
                // makes of the raw target.
                return Integer.valueOf(pagerState.clampIndex(target));
            }
            default:
                return Integer.valueOf(pagerState.targetIndex());
        }
    }
}
