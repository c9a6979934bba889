/*
 * Runs one of three endlessly repeating animations on the owner's controller, chosen by animType.
 * Type 0 spins spinAnim forward by 1080 every 6000 ms at an even speed. Type 1 turns turnAnim by
 * 360 using keyframes from ReadingQueryHandler(2). Any other type moves zoomAnim between 0.87 and
 * 0.1. A branch whose animatable is null does nothing, and each branch passes a ControllerAction
 * with its own code as the animateTo frame block.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// PlatformUtils.repeating/tween/keyframes are Compose's infiniteRepeatable, tween and keyframes; SourceMap is
// KeyframesSpecConfig and IntKeyedMapBuilder KeyframesSpec; TweenEasing.instance is LinearEasing (an even spin), and
// Easings.keyframeEasing, not in the first commit, is taken as FastOutSlowInEasing.
class RotationAnimCoroutine(
    val owner: unnamed.RotationController,
    completion: Continuation<*>?,
    val animType: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every spec is infiniteRepeatable, so invoke suspends until the animation is cancelled or
     * interrupted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    when (animType.toInt()) {
        // The target is relative to the current value. Starting from 30, the value runs to 1110
        // over 6000 ms, then Restart jumps it back to 30.
        0 -> owner.spinAnim?.let { anim ->
            anim.animateTo(
                targetValue = anim.value + 1080f,
                animationSpec = infiniteRepeatable(
                    tween(6000, 0, LinearEasing),
                    RepeatMode.Restart,
                    StartOffset(0)
                ),
                block = unnamed.ControllerAction(owner, 2)
            )
        }
        // Uses the same relative pattern with +360, and the timing comes from the cast keyframes
        // block.
        1 -> owner.turnAnim?.let { anim ->
            anim.animateTo(
                targetValue = anim.value + 360f,
                animationSpec = infiniteRepeatable(
                    keyframes(unnamed.ReadingQueryHandler(2) as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit),
                    RepeatMode.Restart,
                    StartOffset(0)
                ),
                block = unnamed.ControllerAction(owner, 3)
            )
        }
        else -> owner.zoomAnim?.let { anim ->
            val target = if (anim.value < 0.485f) {
                // The target flips at 0.485: a value of 0.3 aims at 0.87, while 0.6 aims at 0.1.
                0.87f
            } else {
                0.1f
            }
            val config = KeyframesSpec.KeyframesSpecConfig<Float>()
            config.durationMillis = 6000
            // at and using are infix members of KeyframesSpecConfig, so they need the config as
            // receiver. Each pass peaks at 0.87 at the halfway mark.
            with(config) { 0.87f at 3000 using FastOutSlowInEasing }
            with(config) { 0.1f at 6000 }
            anim.animateTo(
                targetValue = target,
                animationSpec = infiniteRepeatable(
                    KeyframesSpec(config),
                    RepeatMode.Restart,
                    StartOffset(0)
                ),
                block = unnamed.ControllerAction(owner, 4)
            )
        }
    }
}
}
