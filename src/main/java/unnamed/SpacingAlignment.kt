package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The alignment function of a spaced arrangement (SpacedArrangement, Compose's Arrangement.spacedBy), as
 * CoroutineErrors is elsewhere: the group at the start of the free space (kind 1, the only one called).
 */
class SpacingAlignment(@JvmField val kind: Byte) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)
}
