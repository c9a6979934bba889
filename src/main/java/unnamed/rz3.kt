package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** A path node PathNode.MoveTo under its minified name (tg2.a turns it into the node). */
class rz3(x: Float, y: Float) {
    @JvmField val node: PathNode = PathNode.MoveTo(x, y)
}
