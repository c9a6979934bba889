package unnamed

import androidx.compose.ui.text.TextStyle

/** A text style of the theme's typography (TextStyle, a final class) under its minified name; np5.b draws with its style. */
data class hq5(@JvmField val style: TextStyle)
