package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

/**
 * The app theme's motion values (ThemeValues.motionScheme). [pagerSpec] is the spec a page turn settles with: the
 * standard motion scheme's default spatial spring (damping 0.9, stiffness 700).
 */
class ThemeMotion {
    fun pagerSpec(): FiniteAnimationSpec<Float> = spring(dampingRatio = 0.9f, stiffness = 700f)
}
