package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.geometry.Rect

/** The shared elements' bounds animation (SharedNovelComponents.sharedElementSpec): the library's spec it wraps. */
class MotionSpec(spec: FiniteAnimationSpec<Rect>) : FiniteAnimationSpec<Rect> by spec
