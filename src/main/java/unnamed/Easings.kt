package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** SpinnerAnimationRunner's spinner angle: a Compose Animatable of a Float. */
typealias AnimatedValue = Animatable<Float, AnimationVector1D>

/** The easing of SpinnerAnimationRunner's endless turn: Compose's LinearEasing (a steady spin). */
object Easings {
    val rotation: Easing = LinearEasing
}
