/*
 * Loads a result and pairs it with true; any failure other than cancellation becomes an error
 * holding the handler's numeric result, paired with false.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class SafeRunner(
    private val loader: PageSource,
    private val handler: suspend (Boolean) -> Any,
    private val flag: Boolean
) {

    suspend fun run() = try {
        Pair(loader.load(true, handler) as AdResult, true)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the caller's coroutine still stops.
        if (e is CancellationException) throw e
        val maxRetries = (handler(flag) as Number).toInt()
        Pair(AdError(e, maxRetries), false)
    }
}
