/*
 * Moves a pager to a target chapter, jumping in instant mode and animating otherwise, then records
 * reading progress unless the animation was abandoned. The counter stays raised during the move
 * and is lowered in finally, which also clears slotsCopy[0] if it still holds this target.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.pager.PagerState as FloatAnimation

suspend fun CoroutineScope.retryLoop(task: Job?, forceThrottle: Boolean, settings: AppSettings, useRetry: Boolean, animation: FloatAnimation, target: ChapterRef, marker: Marker, slots: Array<ChapterRef?>, slotsCopy: Array<ChapterRef?>, reader: ChapterReader, counter: Counter) {
    // Cancels the given job before starting, so it cannot keep running alongside this move.
    task?.cancel(null)
    val instant = forceThrottle || settings.pageTurnMode == PageTurnMode.EINK_INSTANT
    TextJoiner.addTo(counter, 1)
    var cancelled = false
    try {
        if (useRetry) {
            kotlinx.coroutines.yield()
        }
        kotlinx.coroutines.yield()
        if (instant) {
            animation.scrollToPage(target.index)
        } else {
            var retried = false
            var expectedId = target.id
            while (true) {
                try {
                    animation.animateScrollToPage(target.index)
                    break
                } catch (e: CancellationException) {
                    // Rethrows when this coroutine itself was cancelled, so only an interrupted
                    // animation is handled below.
                    if (!ContextChecks.isActive(kotlin.coroutines.coroutineContext)) {
                        throw e
                    }
                    // Retry once while the marker still points at the target; otherwise give up.
                    if (retried || marker.value != expectedId) {
                        if (marker.value == target.id) {
                            slots[0] = target
                        }
                        // Marks the move as abandoned, so no progress is written after the loop.
                        cancelled = true
                        break
                    }
                    retried = true
                    expectedId = target.id
                }
            }
        }
    } finally {
        counter.setCount(counter.getCount() - 1)
        if (slotsCopy[0] === target) {
            slotsCopy[0] = null
        }
    }
    if (!cancelled) {
        reader.updateProgress(target.index, target.id)
    }
}
