/*
 * Suspend bodies for Compose effects: a one-shot session refresh, snapping or animating an
 * Animatable, and forwarding page-source or adapter values.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

import kotlin.math.roundToInt

// The app's effects: stateUpdateToggle is MainScreenContent's update check (UpdateCheckEffect), stateUpdateAnimate a
// snackbar's scale (t9).

suspend fun stateUpdateToggle(enabled: Boolean, state: MutableState<Boolean>, source: AccountSessionStore?) {
    // The flag is set before refresh suspends, so a relaunched effect does not refresh a second
    // time.
    if (source != null && enabled && !state.value) {
        state.value = true
        source.refresh(false)
    }
}

suspend fun stateUpdateSlider(enabled: Boolean, anim: Animatable<Float, *>, list: List<*>) {
    if (enabled) {
        // Snaps to the nearest valid index; for example, 2.6 with 3 items rounds to 3 and is then
        // coerced to 2.
        val target = anim.value.roundToInt().coerceIn(0, list.size - 1).toFloat()
        if (Math.abs(anim.value.toFloat() - target) > 0.001f) {
            anim.snapTo(target)
        }
    }
}

suspend fun stateUpdateAnimate(enabled: Boolean, anim: Animatable<Float, *>, spec: AnimationSpec<Float>) {
    val target = if (enabled) 1.0f else 0.8f
    anim.animateTo(target, spec)
}

suspend fun stateUpdateSource(enabled: Boolean, pageSource: PageSource, block: suspend (Any?) -> Unit) =
    coroutineScope {
        pageSource.observe(enabled, block)
    }

suspend fun stateUpdateFlow(enabled: Boolean, block: (suspend (Any?) -> Unit)?, adapter: CacheAdapter) {
    if (block != null && enabled) {
        // Collection runs until the effect is cancelled, and repeated equal values are dropped.
        snapshotFlow { adapter.currentValue }
            .distinctUntilChanged()
            .collect { block(it) }
    }
}
