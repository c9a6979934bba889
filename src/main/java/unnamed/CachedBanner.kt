package unnamed

import ads_mobile_sdk.BannerAd

/**
 * A loaded, unshown banner kept by BannerAdPreloader for its placement (LoadedBanner in BannerAdPreloader.kt): the ad,
 * the width in dp it was loaded for and when (the preloader's clock, ms; [loadedAt] is the same time).
 */
class CachedBanner(@JvmField val ad: BannerAd, @JvmField val width: Int, @JvmField val createdAt: Long) {
    val loadedAt: Long get() = createdAt
}
