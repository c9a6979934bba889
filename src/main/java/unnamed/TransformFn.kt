package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A pager page's graphics layer in the turning modes (ChapterPageContent). progress is the page's turn progress
 * (ActionTask case 3: 0 on screen, towards 1 as it leaves forward, -1..0 while it waits to come in); the pager puts a
 * page at -progress page widths, and translationX = progress × width holds it in place. Kind 11 (page curl) holds every
 * page, and the curl clips them; kind 10 (cover slide) holds only the page underneath, so the top page slides off it.
 */
class TransformFn(private val progress: Action, private val kind: Byte) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        val value = (progress.invoke() as Number).toFloat()
        layer.translationX = if (kind.toInt() == 11 || value < 0f) value * layer.size.width else 0f
    }
}
