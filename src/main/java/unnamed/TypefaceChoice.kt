package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * The font family the continuous reader sets its text in (renderPageContent remembers it from the page style's
 * typeface): the built-in serif, a loaded typeface (LoadedTypefaceChoice) or the standard family.
 */
open class TypefaceChoice(@JvmField val family: FontFamily) {
    override fun equals(other: Any?) = other is TypefaceChoice && other.family == family

    override fun hashCode() = family.hashCode()

    companion object {
        @JvmField val serif = TypefaceChoice(FontFamily.Serif)
        @JvmField val standard = TypefaceChoice(FontFamily.Default)
    }
}
