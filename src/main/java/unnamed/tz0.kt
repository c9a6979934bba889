package unnamed

import androidx.compose.ui.unit.Density

/**
 * Minified holder: Size's width (i) and height (h) read off a packed size (width's float bits high, height's low, as
 * ReaderInlineImageContent packs its own), and Z, Density.toDp of a pixel length as a plain dp float (the library's
 * toDp returns a Dp, which Java cannot name).
 */
object tz0 {
    @JvmStatic fun i(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
    @JvmStatic fun h(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
    @JvmStatic fun Z(density: Density, px: Float): Float = px / density.density
}
