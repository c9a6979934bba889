package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A boxed color as the composables build it from its packed value (Color is a value class Java cannot box);
 * toColor gives the Compose color. withAlpha is Color.copy(alpha) on packed colors.
 */
class ColorValue(@JvmField val value: Long) {
    fun toColor(): Color = Color(value.toULong())

    companion object {
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorComponents.withAlpha(alpha, color)
    }
}
