package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.mutableFloatStateOf

/**
 * The three looping animations that SuspendCaseLambda case 5 runs side by side (RotationAnimCoroutine kinds 0 to 2;
 * the case calls it RotationAnimState, no other first-commit file names it): a spin, a turn in quarter steps and a
 * zoom, each an Animatable once it is set. Their frames are published to spin, turn and zoom (ControllerAction).
 */
class RotationController {
    var spinAnim: Animatable<Float, AnimationVector1D>? = null
    var turnAnim: Animatable<Float, AnimationVector1D>? = null
    var zoomAnim: Animatable<Float, AnimationVector1D>? = null
    val spin = mutableFloatStateOf(0f)
    val turn = mutableFloatStateOf(0f)
    val zoom = mutableFloatStateOf(0f)
}
