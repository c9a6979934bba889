package unnamed

import androidx.compose.animation.core.Animatable

/** Minified holder: Animatable(initialValue) for floats, as lm. */
object b03 {
    @JvmStatic fun a(initialValue: Float): lm = lm(Animatable(initialValue))
}
