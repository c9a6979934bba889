package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface

/** A typeface loaded from a font file (compose-ui's LoadedFontFamily over the wrapped platform typeface). */
class LoadedTypefaceChoice(wrapper: TypefaceWrapper) : TypefaceChoice(FontFamily(Typeface(wrapper.typeface)))
