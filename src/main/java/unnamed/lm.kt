package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A float Animatable under its minified name (b03.a makes one); d is its state, read for the current value. */
class lm(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    @JvmField val d: vn = vn(animatable.asState())
}
