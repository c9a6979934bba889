package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding modifiers under the names the cache-cleaning list uses (dp as plain floats). */
object PaddingExt {
    @JvmStatic fun padSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun padEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom); a set bit (0 start .. 3 bottom) leaves that side 0. */
    @JvmStatic fun padDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        PaddingModifiers.paddingSides(modifier, start, top, end, bottom, defaults)
}
