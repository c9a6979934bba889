package unnamed

/** A text alignment as the composables box it for Text (ListItemConfig) under its minified name: lm5(3) is TextAlign.Center. */
class lm5(value: Int) : ListItemConfig(value)
