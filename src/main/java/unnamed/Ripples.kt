package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Minified holder: material3's ripple(bounded, radius, color) with its default mask (bits 0-2 clear: all three
 * given); Java cannot pass its Dp and Color.
 */
object Ripples {
    @JvmStatic
    fun ripple(bounded: Boolean, radius: Float, color: Long, marker: Any?, defaults: Int): Indication = ripple(
        if (defaults and 1 != 0) true else bounded,
        if (defaults and 2 != 0) Dp.Unspecified else radius.dp,
        if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )
}
