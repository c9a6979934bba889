/*
 * Paints the track in layers inside a DrawScope: the fill, the outline, the marks, then the
 * thumb's shadow, fill and ring. Each layer covers the ones drawn before it. All colours arrive
 * packed as Longs and are unpacked by color().
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The fast scroller track: a rounded bar (cover colour, border) with one spine mark per book (at most 48; style 1
 * alternates spine and edge colours), and the thumb at [fraction] (accent, highlight colour while [highlighted],
 * with a shadow when [showShadow]).
 */
class SpineDrawer(
    @JvmField val highlighted: Boolean, @JvmField val showShadow: Boolean, @JvmField val fraction: Float,
    @JvmField val spineColor: Long, @JvmField val coverColor: Long, @JvmField val spineStyle: Int, @JvmField val count: Int,
    @JvmField val textColor: Long, @JvmField val borderColor: Long, @JvmField val shadowColor: Long,
    @JvmField val highlightColor: Long, @JvmField val edgeColor: Long, @JvmField val accentColor: Long,
) : Action2 {
    /**
     * Reinterprets the packed bits as a ULong, the raw form Color's value constructor takes.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    override fun invoke(receiver: Any?): Any {
        // The receiver must be a DrawScope; anything else fails the cast.
        val scope = receiver as DrawScope
        with(scope) {
            val w = size.width
            val h = size.height
            // A corner radius of half the height makes both ends fully round.
            val radius = CornerRadius(h / 2, h / 2)
            drawRoundRect(color(coverColor), cornerRadius = radius)
            drawRoundRect(color(borderColor), cornerRadius = radius, style = Stroke(1.dp.toPx()))
            // The count is clamped, so a negative count draws no marks and more than 48 books
            // still draw 48.
            val marks = count.coerceIn(0, 48)
            for (i in 0 until marks) {
                // Each mark sits at the centre of an equal slot; 4 marks on 200 px land at x = 25,
                // 75, 125 and 175.
                val x = (i + 0.5f) / marks * w
                val mark = if (spineStyle == 1 && i % 2 == 1) edgeColor else spineColor
                drawLine(color(mark), Offset(x, h * 0.3f), Offset(x, h * 0.7f), 2.dp.toPx())
            }
            // Clamping keeps the thumb's centre between the track's ends; its radius is 0.4 of the
            // height.
            val thumbX = fraction.coerceIn(0f, 1f) * w
            val thumb = h * 0.4f
            // The shadow is offset 1 dp right and 2 dp down and drawn first, so the thumb's fill
            // covers most of it.
            if (showShadow) drawCircle(color(shadowColor), thumb, Offset(thumbX + 1.dp.toPx(), h / 2 + 2.dp.toPx()))
            drawCircle(color(if (highlighted) highlightColor else accentColor), thumb, Offset(thumbX, h / 2))
            drawCircle(color(textColor), thumb, Offset(thumbX, h / 2), style = Stroke(1.dp.toPx()))
        }
        return Unit
    }
}
