package unnamed

/** A solid color brush (SolidColorBrush, the icons' fill) under its minified name; a is its packed color. */
class zc5(value: Long) : SolidColorBrush(value) {
    @JvmField val a: Long = value
}
