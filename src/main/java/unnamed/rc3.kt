package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Minified holder: foundation-layout's padding modifiers under their obfuscated names (dp as plain floats). */
object rc3 {
    @JvmStatic fun H(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun I(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical); bit 0 leaves horizontal 0, bit 1 vertical. */
    @JvmStatic fun K(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        LazyListContentKt.paddingDefault(modifier, horizontal, vertical, defaults)

    /** padding(start, top, end, bottom); a set bit (0 start .. 3 bottom) leaves that side 0. */
    @JvmStatic fun M(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        PaddingModifiers.paddingDefault(modifier, start, top, end, bottom, defaults)
}
