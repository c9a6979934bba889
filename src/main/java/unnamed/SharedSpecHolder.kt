package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.ui.geometry.Rect

/** The shared elements' bounds transform (SharedNovelComponents): every move runs the given motion spec. */
@OptIn(ExperimentalSharedTransitionApi::class)
class SharedSpecHolder(private val spec: MotionSpec) : TransformSpec {
    override fun transform(initialBounds: Rect, targetBounds: Rect) = spec
}
