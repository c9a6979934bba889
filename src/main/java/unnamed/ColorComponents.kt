package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color boxed from its packed value (Color is a value class Java cannot box), as the compiled draw code
 * builds gradient color lists; withAlpha is Color.copy(alpha) on packed colors, under the name the composables use.
 */
class ColorComponents(@JvmField val value: Long) {
    /** The packed color, as PaletteColorUtils' color cache reads it. */
    @JvmField val color: Long = value

    companion object {
        /** A packed color's channels (0..1), as PaletteColorUtils.colorToHsl reads them. */
        @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red
        @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green
        @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
