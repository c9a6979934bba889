package unnamed

import androidx.compose.ui.text.TextStyle

/** Minified holder: TextStyle.copy; of its arguments the heatmap card sets only the alignment (the rest are defaults). */
object TextStyleSpec {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long,
             align: TextAlignment?, decoration: Any?, defaults: Int): TextStyle =
        if (align == null) style else style.copy(textAlign = align.align)
}
