package unnamed

/** The solid color brush (SolidColorBrush) under the name one icon uses. */
class SolidFill(value: Long) : SolidColorBrush(value)
