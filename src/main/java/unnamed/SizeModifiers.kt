/*
 * Turns dp sizes given as plain floats into Dp with .dp and forwards them to foundation-layout's
 * size, width, height, padding and weight modifiers. Several names are aliases that do the same
 * thing. The three full-size fields share one Modifier built once when the object is initialised.
 * The file-level suppression is what lets weight reach the library's internal RowScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Merged holder (minified): foundation-layout's size modifiers under the names the composables use; sizes in dp
 * as plain floats (Dp is a value class).
 */
object SizeModifiers {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    /**
     * fullSize and FILL point to the same instance as fillMaxSize, so an identity comparison
     * between any two of them holds.
     */
    @JvmField val fullSize: Modifier = fillMaxSize
    @JvmField val FILL: Modifier = fillMaxSize
    @JvmField val FILL_WIDTH: Modifier = Modifier.fillMaxWidth()

    /**
     * The fraction goes through unchanged, so 0.5f gives half the parent's maximum width.
     * fillWidth and fillFraction behave exactly like this one.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * The float becomes dp without rounding, so size(m, 48f) gives a 48.dp square. fixedSize and
     * squareSize build the same square.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun fixedSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /**
     * Only the upper bound is set and the minimum stays unspecified, so content narrower than max
     * keeps its own width.
     */
    @JvmStatic fun maxWidth(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** heightIn with the minified default mask: bit 0 leaves min unspecified, bit 1 max. */
    @JvmStatic fun minHeight(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

    /** RowScope.weight with fill (the scope's own instance is the library's internal RowScopeInstance). */
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight, true) }
}
