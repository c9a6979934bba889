package unnamed

/** A text field's value (TextFieldValue) under its minified name: a the text, b the selection (a packed TextRange, zp5). */
data class cp5(@JvmField val a: ho, @JvmField val b: Long)
