/*
 * Keeps one preloader slot per ad unit and publishes, per unit, how many banners are ready through
 * a state flow. preload picks a buffer size for the unit and hands off to loadBanner. loadBanner
 * checks consent and two context predicates, and it reuses a live slot whose width is close
 * enough; otherwise it destroys that slot and starts a new one under lock. reschedule recomputes
 * the ready count and evicts a stale loaded banner. releaseAll tears everything down under the
 * same lock and zeroes every count.
 */
package unnamed

import ads_mobile_sdk.n83
import ads_mobile_sdk.AdConfig as ResizeUtils
import ads_mobile_sdk.BannerAdRequest as BannerRequest
import ads_mobile_sdk.BannerPreloader as Logger2
import ads_mobile_sdk.PreloadConfig
import unnamed.AdUnit as InlineContinuationAddress
import unnamed.AdUnitCatalog as AdUnitIds
import unnamed.CachedBanner as LoadedBanner
import unnamed.StartupWarmer as AdsInitializer
import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

object BannerAdPreloader {
    /**
     * Guards slot replacement in loadBanner and the teardown in releaseAll, so the two cannot
     * interleave.
     */
    @JvmField val lock = Any()
    /**
     * Width each started slot was configured with; reschedule only asks the scheduler for a count
     * when a unit has an entry here.
     */
    @JvmField val bannerWidths = ConcurrentHashMap<InlineContinuationAddress, Int>()
    /**
     * Set just before a start is attempted, and removed again if the start fails.
     */
    @JvmField val requestTimes = ConcurrentHashMap<InlineContinuationAddress, Long>()
    /**
     * Holds at most one loaded banner per unit; each entry is destroyed when it is evicted.
     */
    private val consentState = ConcurrentHashMap<InlineContinuationAddress, LoadedBanner>()
    /**
     * One flow per enum entry, all starting at 0, so getValue never misses for any unit.
     */
    private val preloadCounts = InlineContinuationAddress.entries.associateWithTo(LinkedHashMap()) {
        FlowFactory.create(0)
    }
    @JvmField val preloadEnabled = AtomicBoolean(false)
    @Volatile
    private var requestScheduler: Logger2 = Logger2.Default
    @Volatile
    private var preloadHelper: ContextPredicate = ContextPredicate(22)
    @Volatile
    private var consentProvider: ContextPredicate = ContextPredicate(23)
    @Volatile
    private var monetizationLogger: LoggerConfig = LoggerConfig(21)
    @Volatile
    private var nowMillis: ClockSource = ClockSource(5)

    // The names the other glue files (ComposeCallbacks.kt, BannerAdPreloader2) use for these members.
    @JvmField val instance = this
    @JvmField val started = preloadEnabled
    @JvmField val cachedAds = consentState
    @JvmField val clock = nowMillis
    val sdkManager get() = requestScheduler
    fun adUnitId(address: InlineContinuationAddress) = placementId(address)
    fun preloadCount(address: InlineContinuationAddress): kotlinx.coroutines.flow.StateFlow<Int> = preloadCounts.getValue(address)

    @JvmStatic
    fun releaseAll() {
        synchronized(lock) {
            bannerWidths.clear()
            requestTimes.clear()

            // Copied before clearing, so the destroy loop iterates a stable list.
            val readyValues = consentState.values.toList()
            consentState.clear()
            // Each destroy is wrapped on its own, so one failure does not stop the rest.
            readyValues.forEach { loaded ->
                try {
                    (loaded.ad as n83).destroy()
                } catch (_: Throwable) {
                }
            }
            try {
                requestScheduler.destroyAll()
            } catch (_: Throwable) {
            }
            InlineContinuationAddress.entries.forEach { address ->
                preloadCounts.getValue(address).update(null, 0)
            }
        }
    }

    suspend fun preload(
        context: Context,
        address: InlineContinuationAddress,
        requestedWidth: Int,
        consentGranted: Boolean,
    ): Boolean {
        // The when is exhaustive over the enum, so a new unit needs its own buffer size here.
        val bufferSize = when (address) {
            InlineContinuationAddress.NOVEL_DETAIL_STANDARD -> 3
            InlineContinuationAddress.NOVEL_DETAIL_POST_READING_LARGE -> 1
            InlineContinuationAddress.DISCOVERY_FEED -> 2
        }
        return loadBanner(context, address, requestedWidth, consentGranted, bufferSize)
    }

    /**
     * The same id is passed to start, destroy and availableCount, so it must stay stable for each
     * unit.
     */
    fun placementId(address: InlineContinuationAddress): String = when (address) {
        InlineContinuationAddress.NOVEL_DETAIL_STANDARD -> "wenku8_banner_novel_detail_standard"
        InlineContinuationAddress.NOVEL_DETAIL_POST_READING_LARGE -> "wenku8_banner_novel_detail_post_reading_large"
        InlineContinuationAddress.DISCOVERY_FEED -> "wenku8_banner_discovery_feed_inline"
    }

    // Publishes how many banners are ready: a still-fresh loaded one plus those the preloader holds.
    @JvmStatic
    fun reschedule(address: InlineContinuationAddress) {
        val nowMs = nowMillis.invoke()
        val loaded = consentState[address]
        val cachedCount = if (loaded != null) {
            val loadedAt = loaded.loadedAt
            // loaded banners are dropped after 45 minutes
            if (nowMs >= loadedAt && nowMs - loadedAt <= 2_700_000L) {
                1
            } else {
                // Removed from the map before it is destroyed.
                consentState.remove(address)
                try {
                    (loaded.ad as n83).destroy()
                } catch (_: Throwable) {
                }
                0
            }
        } else {
            0
        }
        var availableCount = 0
        if (bannerWidths.containsKey(address)) {
            // A negative result is clamped to 0, and any exception also yields 0.
            availableCount = runCatching {
                val available = requestScheduler.availableCount(placementId(address))
                if (available < 0) 0 else available
            }.getOrDefault(0)
        }
        // Example: 2 available in the slot plus 1 fresh loaded banner publishes 3.
        preloadCounts.getValue(address).update(null, availableCount + cachedCount)
    }

    suspend fun loadBanner(
        context: Context,
        address: InlineContinuationAddress,
        requestedWidth: Int,
        consentGranted: Boolean,
        bufferSize: Int,
    ): Boolean {
        // Returns early without setting preloadEnabled.
        if (!consentGranted) return false
        preloadEnabled.set(true)
        val appContext = context.applicationContext ?: context
        if (!consentProvider.invoke(appContext) || !preloadHelper.invoke(appContext)) return false
        // Example: a width of 120 becomes 160.
        val normalizedWidth = requestedWidth.coerceAtLeast(160)
        // Lock-free fast path. Example: an existing 360 with a request of 400 differs by 40, so
        // the slot is reused and true is returned. A request of 408 differs by 48 and is not
        // reused.
        bannerWidths[address]?.let { existingWidth ->
            if (abs(existingWidth - normalizedWidth) < 48) {
                reschedule(address)
                return true
            }
        }
        // Runs only after the fast path, and preloadEnabled and the predicate are checked again
        // afterwards.
        AdsInitializer.initialize(appContext)
        if (!preloadEnabled.get() || !preloadHelper.invoke(appContext)) return false
        // An empty id list for the unit makes the call return false.
        val adUnitId = AdUnitIds.forPlacement(address).firstOrNull() ?: return false
        val bannerSize = ResizeUtils.bannerSize(normalizedWidth, address.heightHint)
        val request = BannerRequest(
            adUnitId,
            LinkedHashSet<Any>(),
            null,
            LinkedHashMap<Any, Any>(),
            Bundle(),
            HashSet<Any>(),
            HashSet<Any>(),
            LinkedHashMap<Any, Any>(),
            null,
            bannerSize,
            listOf(bannerSize),
            null,
            false,
        )
        val slotId = placementId(address)
        val config = PreloadConfig(request, bufferSize.coerceAtLeast(1))
        // The checks are repeated inside the lock because another caller may have started or
        // released the slot since the fast path.
        return synchronized(lock) {
            if (!preloadEnabled.get()) return@synchronized false
            val existingWidth = bannerWidths[address]
            if (existingWidth != null) {
                if (abs(existingWidth - normalizedWidth) < 48) {
                    reschedule(address)
                    return@synchronized true
                }
                // The width changed by 48 or more, so the old slot is destroyed and forgotten; a
                // failing destroy is ignored.
                try {
                    requestScheduler.destroy(slotId)
                } catch (_: Throwable) {
                }
                bannerWidths.remove(address)
                val loaded = consentState[address]
                // A loaded banner is kept only if its width is still within 48 of the new width.
                if (loaded != null && abs(loaded.width - normalizedWidth) >= 48) {
                    consentState.remove(address)
                    try {
                        (loaded.ad as n83).destroy()
                    } catch (_: Throwable) {
                    }
                }
            }
            // The same timestamp is stored and handed to the callback.
            val requestedAt = nowMillis.invoke()
            requestTimes[address] = requestedAt
            val startResult = runCatching {
                requestScheduler.start(slotId, config, PreloadCallback(address, requestedAt, normalizedWidth, config))
            }
            val failure = startResult.exceptionOrNull()
            if (failure != null) {
                try {
                    Log.w("BannerAdPreloader", "BannerAdPreloader.start threw for $address", failure)
                } catch (_: Throwable) {
                }
            }
            // A thrown start counts as not started.
            val started = startResult.getOrDefault(false)
            if (started) {
                bannerWidths[address] = normalizedWidth
            } else {
                requestTimes.remove(address)
            }
            // Counts are refreshed whether or not the start succeeded.
            reschedule(address)
            started
        }
    }
}
