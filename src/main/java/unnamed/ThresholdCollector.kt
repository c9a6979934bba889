package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation

// lm is Compose's float Animatable: d its value, a animateTo, f snapTo.
private fun Animatable<Float, AnimationVector1D>.d(): Float = value
private suspend fun Animatable<Float, AnimationVector1D>.a(target: Float, spec: AnimationSpec<Float>) = animateTo(target, spec)
private suspend fun Animatable<Float, AnimationVector1D>.f(target: Float) = snapTo(target)

/**
 * Moves [source] to [threshold]. Variant 0 animates there, with the spec picked
 * by whether the current value lies below or above the target; the other
 * variants set the target directly.
 */
class ThresholdCollector(
    @JvmField
    val source: Animatable<Float, AnimationVector1D>,
    @JvmField
    val threshold: Float,
    @JvmField
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled suspend lambda's form (LambdaTask case 3): the unused completion before the variant. */
    constructor(source: Animatable<Float, AnimationVector1D>, threshold: Float, completion: Continuation<*>?, variant: Byte) :
        this(source, threshold, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // A current value equal to the threshold counts as above and gets xb6.b; only a
                // strictly lower value gets xb6.a.
                val spec = if ((source.d() as Number).toFloat() < threshold) xb6.a else xb6.b
                source.a(threshold, spec)
            }
            else -> source.f(threshold)
        }
    }
}
