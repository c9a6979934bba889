package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Minified holder of DrawScope calls Java cannot make (value-class parameters): drawRoundRect with a brush,
 * top-left, size and corner radius packed in longs, the style and the default mask (bit 1 top-left, 2 size,
 * 3 corner radius, 5 style; alpha, colour filter and blend mode stay at their defaults); and the scope's draw
 * context (ProgressSetter).
 */
object CanvasScope {
    @JvmStatic
    fun drawRoundedRect(scope: DrawScope, brush: SolidColorBrush, topLeft: Long, size: Long, cornerRadius: Long, style: StrokeStyle?, defaults: Int) {
        val origin = if (defaults and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRoundRect(
            brush.toBrush(),
            origin,
            if (defaults and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            if (defaults and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
            style = if (defaults and 32 != 0 || style == null) Fill else style.stroke,
        )
    }

    @JvmStatic
    fun drawContext(scope: DrawScope): ProgressSetter = ProgressSetter(scope.drawContext)
}
