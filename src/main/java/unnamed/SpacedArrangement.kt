package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * Arrangement.spacedBy as the composables build it (foundation-layout's SpacedAligned, whose constructor Java
 * cannot call): a fixed space in dp between children, mirrored in RTL when rtlMirror is set, and the group
 * placed in the remaining space by the alignment function (size, layout direction) -> offset when one is given.
 */
class SpacedArrangement(space: Float, private val rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical {
    private val space: Dp = space.dp

    @Suppress("UNCHECKED_CAST")
    private val alignment = alignment as? Function2<Int, LayoutDirection, Int>

    override val spacing: Dp get() = space

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val spacePx = space.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        val indices = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in indices) {
            val size = sizes[index]
            outPositions[index] = min(occupied, totalSize - size)
            lastSpace = min(spacePx, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastSpace
        }
        occupied -= lastSpace
        val align = alignment
        if (align != null && occupied < totalSize) {
            val groupPosition = align.invoke(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) outPositions[index] += groupPosition
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)

    override fun toString() = "Arrangement#spacedAligned($space, $alignment)"
}
