package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SwitchingAction case 5's second job beside the sheet's partial expand: the animatable runs back to 0. */
class AnimatableTask(
    @JvmField val animatable: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        animatable.animateTo(0f)
    }
}
