package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** A path node PathNode.RelativeMoveTo under its minified name (tg2.a turns it into the node). */
class zz3(dx: Float, dy: Float) {
    @JvmField val node: PathNode = PathNode.RelativeMoveTo(dx, dy)
}
