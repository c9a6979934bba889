/*
 * Turns dp sizes given as plain floats into Dp with .dp and forwards them to foundation-layout's
 * size modifiers. fillMaxSize is one Modifier, built once when the object is initialised and
 * shared by every caller.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation-layout's size modifiers under the names the reader page composables use (dp as plain floats). */
object Sizes {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * Only the maximum width is bounded, so narrower content keeps its own width.
     */
    @JvmStatic fun maxWidth(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun sizeOf(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    /**
     * The same floor applies to width and height, and both maxima stay open. minSize(m, 48f) makes
     * the element at least 48.dp by 48.dp, and larger content still grows.
     */
    @JvmStatic fun minSize(modifier: Modifier, min: Float): Modifier = modifier.sizeIn(minWidth = min.dp, minHeight = min.dp)
}
