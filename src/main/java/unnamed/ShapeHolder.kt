/*
 * Builds a shared element's overlay clip from a Shape: each getClipPath call lays the shape's
 * outline, sized to the element's bounds, into one reused Path.
 */
package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Clips a shared element in the overlay to a shape, as the library's OverlayClip(shape) does. */
@OptIn(ExperimentalSharedTransitionApi::class)
class ShapeHolder(private val shape: Shape) : ShapeProvider {
    /**
     * This one Path is reused for every call, so a path handed out earlier changes on the next
     * call.
     */
    private val path = Path()

    override fun getClipPath(
        sharedContentState: SharedTransitionScope.SharedContentState, bounds: Rect, layoutDirection: LayoutDirection, density: Density,
    ): Path {
        path.reset()
        path.addOutline(shape.createOutline(bounds.size, layoutDirection, density))
        // The outline is made at the origin, so it is moved to the bounds, e.g. bounds
        // (10,20)-(110,70) give a 100x50 outline moved by (10,20).
        path.translate(bounds.topLeft)
        return path
    }
}
