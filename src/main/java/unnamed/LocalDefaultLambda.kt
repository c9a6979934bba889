package unnamed

/**
 * Minified lambda (kinds 3 and 4): the defaults of ComposeCallbacks' LocalAdCardDefaults and LocalAdCardStaticDefaults,
 * locals nothing in the first commit reads or provides; they hold nothing.
 */
class LocalDefaultLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
