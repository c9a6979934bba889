package unnamed

/** The solid color brush (SolidColorBrush) under the name some icons use. */
class Constraints2(value: Long) : SolidColorBrush(value)
