package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp

/** Minified holder: Canvas.clipRect to a horizontal span over the full height (ReaderPageComposer.drawPageCurl). */
object CanvasClips {
    @JvmStatic
    fun clipSpan(canvas: Canvas, start: Float, end: Float, height: Float) =
        canvas.clipRect(start, 0f, end, height, ClipOp.Intersect)
}
