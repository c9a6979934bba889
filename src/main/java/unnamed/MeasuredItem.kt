package unnamed

import androidx.compose.ui.layout.Placeable

/** A measured child (the library's Placeable) as the minified measure lambdas read it: its width and height. */
class MeasuredItem(@JvmField val placeable: Placeable) {
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
}
