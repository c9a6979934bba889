package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.BoundsTransform

/** How a shared element's bounds move (the library's BoundsTransform); SharedSpecHolder gives the motion spec. */
@OptIn(ExperimentalSharedTransitionApi::class)
interface TransformSpec : BoundsTransform
