package unnamed

import kotlin.coroutines.Continuation

/**
 * The statistics the saves/imgs cleanup (BackgroundTaskCoroutine kind 4) starts from, run on [cleaner]'s IO
 * dispatcher. Its one caller, the profile's custom clean (CacheCleanupJob), counts its other steps itself, so the
 * cleanup starts from nothing removed.
 */
class ScanStatsTask(@JvmField val cleaner: CacheCleaner, completion: Continuation<*>?) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = CleanupStats(0, 0L, emptyList())
}
