package unnamed

import kotlin.coroutines.Continuation

/** Accepts a measured width, one above zero (LayoutRefreshContinuation); the arity, continuation and kind are unused. */
class WidthFilter(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Int) -> Boolean {
    override suspend fun invoke(width: Int): Boolean = width > 0
}
