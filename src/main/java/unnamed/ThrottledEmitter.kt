/*
 * Reacts to each PageEvent from a pager when nothing is scrolling and the throttle counter is
 * zero. It then either moves the pager to the requested page or saves reading progress for the
 * settled page. Both paths require the event's document key to match both the settings state and
 * pageState. The throttle counter stays raised for the whole of a programmatic scroll, so events
 * that arrive while it is nonzero are dropped.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import androidx.compose.foundation.pager.PagerState as FloatAnimation
import unnamed.Counter as ListState

class ThrottledEmitter(
    private val primarySlots: Array<PendingTask<*>?>,
    private val secondarySlots: Array<PendingTask<*>?>,
    private val pageState: LoadedDocument,
    private val pageSource: FloatAnimation,
    private val pageLoader: CacheStore,
    private val settingsHolder: ExportAction,
    private val throttle: ListState,
    private val nightModeFlag: ExportAction,
    private val displayMode: ExportAction
) : FlowCollector<PageEvent> {

    override suspend fun emit(value: PageEvent) {
        val state = settingsHolder.value as CacheState
        val pageIndex = value.currentPage
        val imageFlag = value.isScrolling
        val pageKeyChanged = value.documentKey

        if (!imageFlag && throttle.current() == 0) {
            val processed = primarySlots[0] != null
            // A filled primary slot stops the event before the secondary slot is cleared.
            if (processed) return

            secondarySlots[0] = null

            val pageChanged = value.needsScroll

            val pKi = pageState

            if (pageChanged && state.pageCount() > 0 && state.documentKey == pageKeyChanged && pKi.documentKey == pageKeyChanged) {
                // With 10 pages, index 12 becomes 9 and -1 becomes 0.
                val coercedIndex = pageIndex.coerceIn(0, state.pageCount() - 1)
                val isNightMode = nightModeFlag.value as Boolean
                // Night mode or the EINK_INSTANT turn mode jumps to the page without animation.
                val usePaged = isNightMode || (displayMode.value as PageTurnMode) === PageTurnMode.EINK_INSTANT

                TextJoiner.increment(throttle, 1)
                try {
                    if (usePaged) {
                        pageSource.scrollToPage(coercedIndex)
                    } else {
                        try {
                            pageSource.animateScrollToPage(coercedIndex)
                        } catch (e: CancellationException) {
                            // An interrupted animation is ignored unless this coroutine itself was cancelled
                            if (!coroutineContext.isActive) throw e
                        }
                    }
                } finally {
                    // Runs even when the scroll throws, so the counter cannot stay raised.
                    throttle.set(throttle.current() - 1)
                }
            } else if (state.content != null && state.documentKey == pageKeyChanged && pKi.documentKey == pageKeyChanged) {
                val settledPage = value.settledPage
                // Progress is written only once the current page has settled and differs from the
                // saved page.
                if (pageIndex == settledPage && settledPage != state.savedPage) {
                    pageLoader.updateProgress(settledPage, pageKeyChanged)
                }
            }
        } else {
            return
        }
    }
}
