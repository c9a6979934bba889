package unnamed

/** A list screen's state under its minified name (ComposeContentLambda variant 8 reads it): d is the list whose size the header shows. */
open class fp3(@JvmField val d: List<*>)
