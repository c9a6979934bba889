package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

/**
 * DrawScope.clipRect's inlined withTransform (ReadingQueryHandler case 4) under names Java can call: the minified
 * ProgressScopeHolder.snapshot, TypedHolder2.setRoundRect and ProgressReleaser.release are the draw context's size,
 * DrawTransform.clipRect and the restore in withTransform's finally block.
 */
object DrawContextBridge {
    /** The draw size, packed as Size packs it (width in the high 32 bits). */
    @JvmStatic
    fun size(context: DrawContext): Long {
        val size = context.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    /** Clips the transform; op 1 is ClipOp.Intersect, 0 ClipOp.Difference. */
    @JvmStatic
    fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, op: Int) {
        transform.clipRect(left, top, right, bottom, if (op == 1) ClipOp.Intersect else ClipOp.Difference)
    }

    /** Restores the canvas saved before the block and the size taken by [size]. */
    @JvmStatic
    fun release(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
