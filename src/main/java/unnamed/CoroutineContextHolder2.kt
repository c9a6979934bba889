package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The I/O dispatcher (kotlinx.coroutines' Dispatchers.IO, whose class has no public form) as the callers read it:
 * one shared instance under the names c, CONTEXT and shared, handing each block to Dispatchers.IO.
 */
class CoroutineContextHolder2 private constructor() : CoroutineDispatcher() {

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Dispatchers.IO.dispatch(context, block)
    }

    override fun toString(): String = "Dispatchers.IO"

    companion object {
        @JvmField
        val c = CoroutineContextHolder2()

        @JvmField
        val CONTEXT = c

        @JvmField
        val shared = c
    }
}
