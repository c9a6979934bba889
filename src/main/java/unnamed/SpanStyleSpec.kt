package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Compose's SpanStyle as ReaderPageComposer.buildHighlightedText builds it through its defaults constructor: every
 * parameter in SpanStyle's order (colors packed, TextUnits packed), then the mask of the parameters left at their
 * defaults. The parameters the reader passes are the color (bit 0), font weight (2), background (11) and decoration
 * (12); the others take SpanStyle's defaults.
 */
class SpanStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: TextDecorationSpec?, shadow: Any?, mask: Int,
) {
    @JvmField val style: SpanStyle = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontFeatureSettings = if (mask and 0x40 != 0) null else fontFeatureSettings,
        background = if (mask and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (mask and 0x1000 != 0) null else textDecoration?.decoration,
    )
}
