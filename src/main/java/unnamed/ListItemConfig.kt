package unnamed

/** A text alignment as the composables box it for Text: TextAlign's int value (TextAlign is a value class). */
open class ListItemConfig(@JvmField val value: Int)
