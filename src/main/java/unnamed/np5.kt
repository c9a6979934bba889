package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** Minified holder: material3 Text under its obfuscated name, as ActionListItem.text takes it (the style a TextStyle or hq5, the weight a FontWeight or s42). */
object np5 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ActionListItem.text(text, modifier, color, fontSize, (fontWeight as? s42)?.weight ?: fontWeight as FontWeight?, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, (style as? hq5)?.style ?: style as TextStyle?, composer, changed, changed1, defaults)
}
