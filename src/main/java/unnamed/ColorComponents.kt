package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color boxed from its packed value (Color is a value class Java cannot box), as the compiled draw code
 * builds gradient color lists; withAlpha is Color.copy(alpha) on packed colors, under the name the composables use.
 */
class ColorComponents(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
