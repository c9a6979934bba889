package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * A drawWithContent scope (Compose's ContentDrawScope) as ReaderPageComposer.drawPageCurl takes it: a PaintScope
 * with its [drawState] and drawContent.
 */
class DrawContext(@JvmField val content: ContentDrawScope) : PaintScope(content) {
    @JvmField val drawState: DrawState = DrawState(content)

    fun drawContent() = content.drawContent()
}
