package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A linear gradient brush as ReaderPageComposer builds it (LinearGradient's constructor: colors boxed as ColorValue,
 * optional stops, start and end packed in longs), or a gradient made elsewhere ([brush]).
 */
class GradientBrush(@JvmField val brush: Brush) {
    constructor(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : this(linear(colors, stops, start, end))

    private companion object {
        fun offset(value: Long) = Offset(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt()))

        fun linear(colors: List<*>, stops: List<Float>?, start: Long, end: Long): Brush {
            val list = colors.map { Color(((it as? ColorValue)?.value ?: (it as ColorComponents).value).toULong()) }
            return if (stops == null) Brush.linearGradient(list, offset(start), offset(end))
            else Brush.linearGradient(*stops.zip(list).toTypedArray(), start = offset(start), end = offset(end))
        }
    }
}
