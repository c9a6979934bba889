/*
 * Passes dp values as plain floats and converts each with .dp before appending the modifier to the
 * given chain.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers under the names the cache-cleaning list uses (dp as plain floats). */
object ModifierExt {
    /**
     * Built once and shared; it fills both axes completely.
     */
    @JvmField val FILL: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    /**
     * Uses one value for both sides, so 48f gives a 48 by 48 dp box.
     */
    @JvmStatic fun square(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /**
     * The fraction is a share of the width available, not dp, so it is not converted; 0.5f gives
     * half.
     */
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
