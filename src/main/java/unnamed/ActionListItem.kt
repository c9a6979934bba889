/*
 * Turns a flat list of Text arguments into one call to material3 Text. Each of the seven public
 * entry points forwards all of its arguments unchanged to text. text reads the defaults mask per
 * parameter and decodes the packed longs and ints into Color, TextUnit, TextAlign and
 * TextOverflow. It then runs the resulting composable with the caller's composer. No state is kept
 * between calls, so the entry points can be called in any order.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Merged holder (minified): material3 Text under the names the composables call it by. The minified copy takes
 * Text's parameters without autoSize and fontStyle (colors and text units packed in longs), then the composer,
 * the two changed words and the default mask, whose bits still count the full parameter list.
 */
object ActionListItem {
    /**
     * For each parameter whose bit in defaults is set, the value passed in is ignored and Text's
     * own default is used instead. The fallbacks are Color.Unspecified, TextUnit.Unspecified,
     * null, TextOverflow.Clip, softWrap true, maxLines Int.MAX_VALUE, minLines 1 and
     * LocalTextStyle.current. Bit 0 (text) is never read, so the text argument is always used.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // True when the bit is clear, meaning the caller supplied the argument. For example,
        // defaults = 0b100 makes given(2) false, so color becomes Color.Unspecified. Bits 3 and 5
        // are never read, because those slots belong to the two Text parameters this signature
        // leaves out.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // modifier and style also fall back when they are null, even if their bit says they were
        // given, because Text needs non-null values for both. color is rebuilt from its raw packed
        // bits through Color(ULong), so the long must hold a Color's value bits as they are, not
        // an ARGB int.
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(4)) unpackTextUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight else null,
                fontFamily = if (given(7)) fontFamily else null,
                letterSpacing = if (given(8)) unpackTextUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(9)) textDecoration else null,
                textAlign = if (given(10)) unpackTextAlign(textAlign) else null,
                lineHeight = if (given(11)) unpackTextUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(12)) unpackOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                onTextLayout = if (given(16)) onTextLayout else null,
                style = if (given(17) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
            )
        }
        // The composable lambda is invoked in its plain function form with the caller's composer
        // and a changed word of 0. The incoming changed and changed1 words are not handed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Passes all twenty arguments through to text in the same order, so it renders exactly what
     * text renders.
     */
    @JvmStatic
    fun label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Identical to label, only under a different name, and it takes the same defaults mask.
     */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * A further alias of text. The defaults bits it receives keep the same meaning as in text.
     */
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * A further alias of text, forwarding the composer and the packed values unchanged.
     */
    @JvmStatic
    fun create(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * A further alias of text; a null modifier or style still falls back as it does there.
     */
    @JvmStatic
    fun drawItem(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * The last alias of text; its arguments are decoded exactly as they are in text.
     */
    @JvmStatic
    fun draw(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /** A TextAlign as the composables hand it over: the real one, or the int value boxed in a ListItemConfig. */
    private fun unpackTextAlign(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is ListItemConfig -> listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)
            .firstOrNull { it.hashCode() == value.value }
        else -> null
    }

    /** A TextOverflow from its int value (value classes keep their int in the minified calls). */
    private fun unpackOverflow(value: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
            .firstOrNull { it.hashCode() == value } ?: TextOverflow.Clip

    /** A TextUnit from its packed form: the unit type in the high word (1 sp, 2 em), the float bits in the low one. */
    private fun unpackTextUnit(packed: Long): TextUnit {
        // The low 32 bits are the raw bits of the float. For example, packed = (1L shl 32) or
        // 16f.toRawBits() gives value 16f.
        val value = Float.fromBits(packed.toInt())
        // The high word selects the unit. ushr keeps the sign bit of the low word from leaking
        // into it, so a negative float still decodes under its own unit.
        return when (packed ushr 32) {
            // High word 1: the value becomes sp, so the example above gives 16.sp.
            1L -> value.sp
            // High word 2: the value becomes em. Any other high word, including 0, gives
            // TextUnit.Unspecified and discards the value.
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
