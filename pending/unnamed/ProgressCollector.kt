/*
 * Two suspend helpers for progress: one animates a ProgressState's animatable to a target, the
 * other calls the ticker on every frame until the scope is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** 将进度动画驱动到目标值 */
suspend fun animateProgress(source: ProgressState, factor: Float, rx: AnimationSpec<Float>) {
    source.animatable.animateTo(factor, rx)
}

/** 每帧推进一次，直到协程作用域不再活跃 */
suspend fun collectProgressScroll(scope: CoroutineScope, ticker: FrameTicker) {
    // The duration scale is read once, before the loop, so later changes to it are not seen.
    val scale = durationScaleOf(scope.coroutineContext)
    while (scope.isActive) {
        withFrameNanos { frameTimeNanos -> ticker.onFrame(frameTimeNanos, scale) }
    }
}
