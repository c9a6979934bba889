package unnamed

import kotlinx.coroutines.CoroutineScope
// The spinner's angle is a Compose Animatable (AnimatedValue); its endless turn an infiniteRepeatable of a tween.
import androidx.compose.animation.core.RepeatMode as RepeatStyle
import androidx.compose.animation.core.infiniteRepeatable as repeatingSpec
import androidx.compose.animation.core.tween as timedSpec

internal class SpinnerAnimationRunner(
    private val animatable: AnimatedValue,
    private val variant: Byte,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Variant 0 winds back to zero. Any other value spins to 360 every 4666 ms, restarting
        // each cycle.
        when (variant.toInt()) {
            0 -> animatable.animateTo(0.0f)
            else -> animatable.animateTo(
                360.0f,
                repeatingSpec(timedSpec(durationMillis = 4666, easing = Easings.rotation), RepeatStyle.Restart),
            )
        }
    }
}
