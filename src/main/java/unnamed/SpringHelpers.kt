package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Minified holder: the animation library's fadeIn and fadeOut (mask bit 2: the alpha at its default 0). */
object SpringHelpers {
    @JvmStatic fun enter(spec: FiniteAnimationSpec<Float>, initialAlpha: Float, defaults: Int) = EnterMotion(fadeIn(spec, initialAlpha))

    @JvmStatic fun exit(spec: FiniteAnimationSpec<Float>, targetAlpha: Float, defaults: Int) = ExitMotion(fadeOut(spec, targetAlpha))
}
