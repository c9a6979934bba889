/*
 * Waits out the time RefreshTimer reports as remaining, then preloads the post-reading banner for
 * readingId. It does nothing when disabled, when source is not a ReaderKey, when first counts zero
 * or less, or when threshold is below 1.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.delay
import unnamed.AdUnit as AdSlot
import unnamed.Screen as ReaderEntry

class DelayedRefresh(
    private val enabled: Boolean,
    private val source: ReaderEntry,
    private val timeProvider: RefreshTimer,
    private val appContext: Context,
    private val readingId: Int,
    private val first: ExportAction,
    private val threshold: ExportAction
) {

    suspend fun run() {
        if (!enabled || source !is ReaderKey || StateReader.count(first) <= 0 || (threshold.value as Number).toInt() < 1) return

        val firstTime = timeProvider.remaining(SystemClock.elapsedRealtime()) ?: return
        if (firstTime > 0L) {
            delay(firstTime)
        }

        // The timer is asked again after the delay; only exactly 0 triggers the preload, and null
        // stops.
        val secondTime = timeProvider.remaining(SystemClock.elapsedRealtime()) ?: return
        if (secondTime == 0L) {
            BannerAdPreloader.preload(appContext, AdSlot.NOVEL_DETAIL_POST_READING_LARGE, readingId, enabled)
        }
    }
}
