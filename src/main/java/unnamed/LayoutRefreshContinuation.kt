/*
 * Does nothing unless enabled is set and refreshKey holds true. The anchor comes from listState,
 * clamped to the item range. The work is skipped when pagerState already equals a ListState of the
 * same items and anchor. Otherwise it waits for the first width passing WidthFilter, scrolls, then
 * stores the new state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as Action2

// Scrolls to the clamped anchor item, centring it once a width has been measured.
class LayoutRefreshContinuation(
    private val enabled: Boolean,
    private val nextItems: List<*>,
    private val density: ScreenDensity,
    private val animate: Boolean,
    private val scrollAction: Action2,
    private val refreshKey: ObservableValue,
    private val listState: Counter,
    private val pagerState: ObservableValue,
) {
    /**
     * Example: an anchor of 5 over 3 items is clamped to 2.
     */
    private var anchorIndex = 0
    private var nextStableState: ListState? = null

    suspend fun invoke() {
        if (!enabled || !(refreshKey.getValue() as Boolean)) {
            return
        }
        anchorIndex = listState.current().coerceIn(0, nextItems.lastIndex)
        nextStableState = ListState(nextItems, anchorIndex)
        if (pagerState.getValue() == nextStableState) {
            return
        }
        val prepareChange = CoroutineOps.firstMatching(
            ExportAction.createFlow(WidthReader(scrollAction, 0)),
            WidthFilter(2, null, 0),
        )
        val tabWidthPx = (prepareChange as Number).toInt()
        val tabWidthDp = density.toPx(68f)
        val verticalPaddingPx = density.toPx(16f)
        // Example: with widths 300 and 170 and padding 40, the raw offset 130 gives -(65-40) =
        // -25. With a raw offset of 60, the result is +10, which is capped to 0, so the offset is
        // never positive.
        val targetOffset = if (tabWidthPx > 0 && tabWidthDp > 0) {
            val rawOffset = tabWidthPx - tabWidthDp
            val stableOffset = DataConverter.round(-(rawOffset / 2f - verticalPaddingPx))
            if (stableOffset > 0) 0 else stableOffset
        } else {
            0
        }
        // Animates only when the item list is unchanged since the last stored state; otherwise it
        // jumps.
        if ((pagerState.getValue() as ListState?)?.items == nextItems && animate) {
            scrollAction.animate(anchorIndex, targetOffset)
        } else {
            scrollAction.scroll(anchorIndex, targetOffset)
        }
        // Stored after the scroll, so an identical next call returns early.
        pagerState.setValue(nextStableState)
    }
}
