package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid color brush as the icon code builds it, from the color's packed value (Color is a value class). */
open class SolidColorBrush(@JvmField val value: Long) {
    fun toBrush(): Brush = SolidColor(Color(value.toULong()))
}
