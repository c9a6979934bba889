package unnamed

import androidx.compose.ui.layout.Placeable

/** A measured child (Placeable) with its size, as the layout blocks read it. */
class PlacedChild(@JvmField val placeable: Placeable) {
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
}
