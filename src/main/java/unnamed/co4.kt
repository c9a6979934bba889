package unnamed

/**
 * A person's card data under its minified name (ComposeContentLambda variant 14 draws it): a the badge text (in the
 * surface beside the name), b whether the badge is highlighted, c the UID (shown as "UID c" when there is no name),
 * d the name, e the text the round avatar shows the first character of, f the line under the name, g the body text.
 */
class co4(
    @JvmField val a: String,
    @JvmField val b: Boolean,
    @JvmField val c: Int,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: String,
)
