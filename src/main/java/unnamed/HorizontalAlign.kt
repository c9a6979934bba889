package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** A column's horizontal alignment under the minified name (TileDefaults.columnAlignment: centred). */
class HorizontalAlign(private val alignment: Alignment.Horizontal) : Alignment.Horizontal {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int = alignment.align(size, space, layoutDirection)
}
