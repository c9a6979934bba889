package unnamed

/** A TextAlign as the minified calls box it (its int: 3 is Center); ActionListItem reads it as a ListItemConfig. */
class TextAlignValue(value: Int) : ListItemConfig(value)
