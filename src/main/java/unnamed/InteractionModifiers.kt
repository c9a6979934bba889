package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The heatmap grid's modifiers: edges that fade into the card where the row scrolls on, and a cell's click. */
object InteractionModifiers {
    /** While [enabled], an edge the row can still scroll towards fades into [color] (the card's surface). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fadedEdges(modifier: Modifier, state: ScrollState, color: Long, enabled: Boolean, width: Long, defaults: Int): Modifier =
        modifier.drawWithContent {
            drawContent()
            if (!enabled) return@drawWithContent
            val edge = 16.dp.toPx().coerceAtMost(size.width / 2)
            val solid = Color(color.toULong())
            if (state.value > 0) drawRect(Brush.horizontalGradient(listOf(solid, Color.Transparent), 0f, edge), size = Size(edge, size.height))
            if (state.value < state.maxValue) drawRect(Brush.horizontalGradient(listOf(Color.Transparent, solid), size.width - edge, size.width),
                Offset(size.width - edge, 0f), Size(edge, size.height))
        }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Action, defaults: Int): Modifier =
        modifier.clickable(enabled, label) { onClick.invoke() }
}
