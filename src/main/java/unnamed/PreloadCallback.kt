package unnamed

import ads_mobile_sdk.LoadResult
import ads_mobile_sdk.PreloadConfig
import ads_mobile_sdk.PreloadListener
import android.util.Log

/**
 * The callback of one placement's preload (BannerAdPreloader.loadBanner): each answer republishes the placement's
 * ready count; a failure is logged.
 */
class PreloadCallback(
    @JvmField val address: AdUnit,
    @JvmField val requestedAt: Long,
    @JvmField val width: Int,
    @JvmField val config: PreloadConfig,
) : PreloadListener {
    override fun onPreloaded(preloadId: String) = BannerAdPreloader.reschedule(address)

    override fun onFailed(preloadId: String, error: LoadResult) {
        Log.d("BannerAdPreloader", "Preload failed for $address (code=${error.code}): ${error.message}")
        BannerAdPreloader.reschedule(address)
    }
}
