package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope

/**
 * Compose's DrawScope as the decompiled draw code uses it (Offset, Size, Color and CornerRadius packed in longs, Dp
 * as float): toPx, size and drawContext, and the draw calls in their minified static form (scope first, then the
 * given arguments and the default mask; the masked parameters keep their defaults).
 */
class DrawScope(@JvmField val scope: ComposeDrawScope) {
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    fun getSize(): Long = scope.size.packedValue

    fun getDrawContext(): DrawContext = scope.drawContext

    companion object {
        @JvmStatic
        fun drawLine(s: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            s.scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)

        @JvmStatic
        fun drawBrushRect(s: DrawScope, brush: LinearGradientSpec, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            s.scope.drawRect(brush.brush, Offset(topLeft), Size(size))

        @JvmStatic
        fun drawColorRect(s: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            s.scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size))

        @JvmStatic
        fun drawColorRoundRect(s: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) =
            s.scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius))
    }
}
