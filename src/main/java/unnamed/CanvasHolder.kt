package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext as ComposeDrawContext

/** Compose's DrawContext as ReaderPageComposer.drawPageCurl reads it: the canvas being drawn on. */
class CanvasHolder(private val drawContext: ComposeDrawContext) {
    fun canvas(): Canvas = drawContext.canvas
}
