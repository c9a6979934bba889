package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A draw scope's state as ReaderPageComposer.drawPageCurl reads it: the size (PaintScope) and the canvas holder. */
class DrawState(scope: DrawScope) : PaintScope(scope) {
    @JvmField val canvasHolder: CanvasHolder = CanvasHolder(scope.drawContext)
}
