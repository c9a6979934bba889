/*
 * Brings a pager in line with a reader window snapshot. Without an explicit jump, it cancels any
 * held job and snaps to the clamped page index when syncing is due. With an explicit jump, it
 * consumes the pending page, scrolls there instantly or animated, and saves progress unless the
 * animation was interrupted. A shared counter stays raised while any scroll it starts is running.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState as FloatAnimation

suspend fun ScreenRefreshCoroutine(
    settings: NavigationRequest,
    scheduler: FloatAnimation,
    listeners: Array<PageListener?>,
    pendingListeners: Array<PageListener?>,
    store: ChapterReader,
    queueState: MutableState<ReaderWindowSnapshot>,
    enabled: MutableState<Boolean>,
    mode: MutableState<PageTurnMode>,
    counter: Counter,
    jobHolder: MutableState<Job?>,
) {
    val queue = queueState.value
    val runId = queue.runId
    // An empty window has no valid page, so nothing happens.
    if (queue.totalPageCount() <= 0) return
    val lastPage = queue.totalPageCount() - 1
    if (!settings.explicitJump) {
        val task = jobHolder.value
        task?.cancel(null)
        // For example, a page index of 12 with 10 pages clamps to 9.
        val settledTarget = coerceInInt(queue.pageIndex, 0, lastPage)
        // Syncing is due when syncOnSettle is set, or when the pager is idle with no counted
        // scroll and no first listener; in both cases only if the pager is off the target page or
        // mid-page.
        val shouldSync =
            (settings.syncOnSettle &&
                (scheduler.currentPage != settledTarget || scheduler.currentPageOffsetFraction != 0f)) ||
                (
                    !scheduler.isScrollInProgress &&
                        counter.count() == 0 &&
                        listeners[0] == null &&
                        (scheduler.currentPage != settledTarget || scheduler.currentPageOffsetFraction != 0f)
                )
        if (!shouldSync) return
        counter.addCount(1)
        try {
            scheduler.scrollToPage(settledTarget)
        } finally {
            // Runs in finally, so a cancelled scroll still lowers the counter.
            counter.setCount(counter.count() - 1)
        }
        return
    }
    val mutationPage = settings.pendingPage
    val mutationAnimated = settings.pendingAnimated
    // An out-of-range pending page returns early and leaves the pending fields untouched.
    if (mutationPage !in 0..lastPage) return
    // Cleared before scrolling, so a later run doesn't replay this jump.
    settings.pendingPage = -1
    settings.pendingAnimated = false
    var interrupted = false
    if (scheduler.currentPage != mutationPage || scheduler.currentPageOffsetFraction != 0f) {
        // Either the enabled flag or the EINK_INSTANT mode turns off the animation, even when one
        // was requested.
        val instantTurn =
            enabled.value ||
                mode.value == PageTurnMode.EINK_INSTANT
        counter.addCount(1)
        try {
            if (mutationAnimated && !instantTurn) {
                try {
                    scheduler.animateScrollToPage(mutationPage)
                } catch (e: CancellationException) {
                    // An interrupted animation is swallowed only while this coroutine is still active.
                    if (!isContextActive(coroutineContext)) throw e
                    interrupted = true
                }
            } else {
                scheduler.scrollToPage(mutationPage)
            }
        } finally {
            counter.setCount(counter.count() - 1)
        }
    }
    // Progress is stored with the runId read at the start, and only when the scroll wasn't
    // interrupted.
    if (!interrupted) {
        if (listeners[0] == null) {
            pendingListeners[0] = null
        }
        store.updateProgress(mutationPage, runId)
    }
}
