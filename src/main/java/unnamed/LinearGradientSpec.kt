package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Brush.linearGradient(colors, stops, start, end) as the compiled code builds it (LinearGradient's constructor):
 * the colors boxed as ColorComponents, the offsets packed in longs.
 */
class LinearGradientSpec(colors: List<*>, stops: List<Float>?, start: Long, end: Long) {
    @JvmField
    val brush: Brush = colors.map { Color((it as ColorComponents).value.toULong()) }.let { list ->
        if (stops == null) Brush.linearGradient(list, Offset(start), Offset(end))
        else Brush.linearGradient(*stops.zip(list).toTypedArray(), start = Offset(start), end = Offset(end))
    }
}
