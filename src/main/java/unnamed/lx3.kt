package unnamed

/** A key of two values (Kotlin's Pair under its minified name): the illustration's path and index its taps restart on. */
data class lx3(val first: Any?, val second: Any?)
