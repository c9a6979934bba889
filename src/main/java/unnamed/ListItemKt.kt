/*
 * Gives Java callers a static entry point to the text composable: an object whose one @JvmStatic
 * method hands every argument on to ActionListItem.text and returns what it returns.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** Minified holder: material3 Text under another name (ScreenContentLambda 3's title); ActionListItem.text draws it. */
object ListItemKt {
    /**
     * Every argument is passed by position in ActionListItem.text's own order; color, fontSize,
     * letterSpacing and lineHeight are all Longs, so swapping two of them would still compile, and
     * the order must be kept by hand.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ActionListItem.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
