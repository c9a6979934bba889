package unnamed

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) on packed colors (Color is a value class), under the name the composables use. */
object ColorComponents {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
