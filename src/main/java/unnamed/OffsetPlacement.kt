package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Places a child measured [offset] px wider on each side (kind 0) or taller (kind 1) than its reported size, so it
 * bleeds out by [offset] on both sides (ActionButtonRenderer cases 0 and 1).
 */
class OffsetPlacement(private val child: PlacedChild, private val offset: Int, private val kind: Byte) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (kind.toInt() == 0) child.placeable.place(-offset, 0) else child.placeable.place(0, -offset)
    }
}
