package unnamed

/** Minified lambda (kind 21): the default of ComposeCallbacks' LocalAdEnabled, ads on where no screen says otherwise. */
class LocalDefaultFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = true
}
