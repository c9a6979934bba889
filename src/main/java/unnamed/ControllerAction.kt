package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * The frame callbacks of RotationAnimCoroutine (kinds 2, 3 and 4 for its spin, turn and zoom; no other first-commit
 * file names it): each frame's value goes to the matching state of the RotationController.
 */
class ControllerAction(val owner: RotationController, val kind: Byte) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(anim: Animatable<Float, AnimationVector1D>) {
        when (kind.toInt()) {
            2 -> owner.spin.floatValue = anim.value
            3 -> owner.turn.floatValue = anim.value
            else -> owner.zoom.floatValue = anim.value
        }
    }
}
