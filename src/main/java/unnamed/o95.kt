/*
 * Each function appends one sizing element to the modifier it is given and returns the longer
 * chain, so callers stack these in call order; c is a ready fill-max-size chain that needs no
 * receiver.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Minified holder: foundation-layout's size modifiers under their obfuscated names (dp as plain floats). */
object o95 {
    /**
     * Built once when the object loads, starting from the empty Modifier, so it holds only the
     * fill and every caller shares it.
     */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /**
     * fraction scales the incoming maximum width: 0.5f makes the content half as wide as its
     * constraint allows.
     */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * One value sets both sides: 24f yields a 24.dp by 24.dp box.
     */
    @JvmStatic fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun p(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** widthIn(min, max); bit 0 leaves min unspecified, bit 1 max. */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)
}
