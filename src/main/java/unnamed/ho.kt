package unnamed

import androidx.compose.ui.text.AnnotatedString

/** A text field's text (AnnotatedString) under its minified name. */
data class ho(@JvmField val text: AnnotatedString)
