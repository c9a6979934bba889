package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** The alignment function of a spaced arrangement (CoroutineErrors) under its minified name. */
class ru(kind: Byte) : Function2<Int, LayoutDirection, Int> by CoroutineErrors(kind) {
    companion object {
        /** Throws an IllegalStateException with [message] (a coroutine resumed before its start). */
        @JvmStatic
        fun p(message: String): Nothing = CoroutineErrors.fail(message)
    }
}
