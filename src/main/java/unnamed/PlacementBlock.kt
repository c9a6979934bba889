package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Places a measured child: kind 7 (ActionButtonRenderer case 4, measured with width and height swapped) centred in
 * the turned footprint, so that a quarter rotation of it fills the reported size; other kinds at the origin.
 */
class PlacementBlock(private val child: PlacedChild, private val kind: Byte) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (kind.toInt() == 7) {
            child.placeable.place((child.height - child.width) / 2, (child.width - child.height) / 2)
        } else {
            child.placeable.place(0, 0)
        }
    }
}
