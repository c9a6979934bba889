package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Minified holder: Modifier.clickable and the scrolled panel's scrollbar under the names the composables call. */
object LayoutUtils {
    /** Modifier.clickable(enabled, onClickLabel, onClick); bit 0 of the default mask leaves enabled at true. */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Action, defaults: Int): Modifier =
        modifier.clickable(defaults and 1 != 0 || enabled, onClickLabel) { onClick.invoke() }

    /**
     * The scrolled panel's scrollbar (ReaderSearchScreen): when shown and the content overflows, a thin thumb in the
     * given colour at the end edge; the last colour and the default mask are the minified call's and are not read.
     */
    @JvmStatic
    fun scrollbar(modifier: Modifier, state: ScrollState, color: Long, show: Boolean, secondColor: Long, defaults: Int): Modifier =
        if (!show) modifier else modifier.drawWithContent {
            drawContent()
            if (state.maxValue in 1 until Int.MAX_VALUE) {
                val total = size.height + state.maxValue
                val thumb = size.height * size.height / total
                val top = state.value * size.height / total
                drawRect(Color(color.toULong()), Offset(size.width - 3.dp.toPx(), top), Size(3.dp.toPx(), thumb))
            }
        }

    /** Modifier.clickable under the other minified name (ScreenContentLambda 5): as [k]. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Action, defaults: Int): Modifier =
        k(modifier, enabled, onClickLabel, onClick, defaults)
}
