package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope.ResizeMode

/** A shared bounds' resize mode: the library's ScaleToBounds (fill width, centered) unless another is given. */
@OptIn(ExperimentalSharedTransitionApi::class)
class AlignedResize @JvmOverloads constructor(@JvmField val mode: ResizeMode = ResizeMode.ScaleToBounds())
