package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** A path node PathNode.RelativeArcTo under its minified name (tg2.a turns it into the node). */
class vz3(
    horizontalRadius: Float, verticalRadius: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean,
    arcStartDx: Float, arcStartDy: Float,
) {
    @JvmField val node: PathNode =
        PathNode.RelativeArcTo(horizontalRadius, verticalRadius, theta, isMoreThanHalf, isPositiveArc, arcStartDx, arcStartDy)
}
