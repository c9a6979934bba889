/*
 * Forwards delay requests to the primary DelaySource's active source when one exists, otherwise to
 * the secondary source, yielding TimeSpan(0L) when neither is set; the scope comes from a
 * replaceable provider with a fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ChainedTimer {
    var primaryDelay: DelaySource? = null
    var secondaryDelay: DelaySource? = null
    var scope: CoroutineScope? = null
    var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun delayChained(primaryMillis: TimeSpan, secondaryMillis: TimeSpan): TimeSpan {
        val source = primaryDelay?.activeSource()
        return when {
            source != null -> primaryDelay?.activeSource()?.postDelay(primaryMillis, secondaryMillis) ?: TimeSpan(0L)
            else -> secondaryDelay?.postDelay(primaryMillis, secondaryMillis) ?: TimeSpan(0L)
        }
    }

    suspend fun delayPrimary(durationMillis: TimeSpan): TimeSpan {
        // Unlike delayChained, this never falls back to the secondary source.
        return primaryDelay?.activeSource()?.preDelay(durationMillis) ?: return TimeSpan(0L)
    }

    fun currentContext(): CoroutineScope = scopeProvider() ?: FallbackScope.instance
}
