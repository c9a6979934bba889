package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Compose's DrawScope as ReaderPageComposer's draw helpers take it: its size packed in a long, toPx, and the draw
 * calls in their minified static form (scope first, offsets, sizes and corner radii packed in longs, then the
 * placeholders of the defaulted parameters and the default mask; a set mask bit for topLeft or size takes the default:
 * the origin, and the rest of the area).
 */
open class PaintScope(@JvmField val scope: DrawScope) {
    fun size(): Long = packed(scope.size.width, scope.size.height)

    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    companion object {
        private fun packed(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        private fun offset(value: Long) = Offset(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt()))

        private fun size(value: Long) = Size(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt()))

        private fun topLeft(value: Long, mask: Int) = if (mask and 2 != 0) Offset.Zero else offset(value)

        private fun areaSize(s: PaintScope, topLeft: Offset, value: Long, mask: Int) =
            if (mask and 4 != 0) Size(s.scope.size.width - topLeft.x, s.scope.size.height - topLeft.y) else size(value)

        private fun brushOf(brush: Any): Brush = when (brush) {
            is GradientBrush -> brush.brush
            else -> brush as Brush
        }

        /** drawRect(color, topLeft, size). */
        @JvmStatic
        fun drawRectColor(s: PaintScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val origin = topLeft(topLeft, mask)
            s.scope.drawRect(Color(color.toULong()), origin, areaSize(s, origin, size, mask))
        }

        /** drawRect(brush, topLeft, size); the brush is a GradientBrush or a Compose Brush (ShaderBrushSpec). */
        @JvmStatic
        fun drawRectBrush(s: PaintScope, brush: Any, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val origin = topLeft(topLeft, mask)
            s.scope.drawRect(brushOf(brush), origin, areaSize(s, origin, size, mask))
        }

        /** drawRoundRect(color, topLeft, size, cornerRadius). */
        @JvmStatic
        fun drawRoundRect(s: PaintScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            val origin = topLeft(topLeft, mask)
            val radius = CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
            s.scope.drawRoundRect(Color(color.toULong()), origin, areaSize(s, origin, size, mask), radius)
        }

        /** drawPath(path, brush). */
        @JvmStatic
        fun drawPathBrush(s: PaintScope, path: PathHolder, brush: Any, alpha: Float, style: Any?, mask: Int) {
            s.scope.drawPath(path.composePath, brushOf(brush))
        }

        /**
         * drawImage(image, dstOffset, dstSize, filterQuality): the whole image stretched into the destination (IntOffset
         * and IntSize packed as two ints); the source and alpha arguments are the defaults' placeholders.
         */
        @JvmStatic
        fun drawImage(s: PaintScope, image: ImageHandle, source: Long, dstOffset: Long, dstSize: Long, alpha: Float,
                      style: Any?, filterQuality: Int, mask: Int) {
            val quality = when (filterQuality) {
                0 -> FilterQuality.None
                2 -> FilterQuality.Medium
                3 -> FilterQuality.High
                else -> FilterQuality.Low
            }
            s.scope.drawImage(image.image, dstOffset = IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()),
                dstSize = IntSize((dstSize shr 32).toInt(), dstSize.toInt()), filterQuality = quality)
        }
    }
}
