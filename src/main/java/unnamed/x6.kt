package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/**
 * The app's merged draw lambda class (minified name). Kind 9, a text field's cursor (foundation's Modifier.cursor): after
 * the content, a 2 dp line of the brush at the selection's start, as visible as the blink says.
 */
class x6(
    private val cursor: d71, private val mapping: br3, private val value: cp5, private val state: py2, private val brush: zc5,
    private val kind: Byte,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = cursor.cursorAlpha
        if (alpha != 0f) {
            val offset = mapping.originalToTransformed((value.b shr 32).toInt())
            val rect = state.layoutResult()?.getCursorRect(offset) ?: androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f)
            val width = 2.dp.toPx()
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(brush.toBrush(), Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
        }
    }
}
