package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * A DrawScope's draw context (ui-graphics' DrawContext, whose size getter Java cannot call) as the minified draw
 * code reads it: the packed size, the canvas, and its transform, which this object also serves (clipRect with the
 * clip op as its int value: 0 Difference, 1 Intersect).
 */
class ProgressSetter(private val context: DrawContext) {
    @JvmField
    val transform: Any = this

    fun getSize(): Long = context.size.packedValue

    fun setSize(size: Long) {
        context.size = Size(size)
    }

    fun getCanvas(): Canvas = context.canvas

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        context.transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
}
