package unnamed

/**
 * A bound banner's event listener (kind 2 of a merged listener class, set through the ad's um1 holder). The SDK's
 * event callbacks are its internals, which are not rebuilt (the stand-in fires none), so it holds only its slot.
 */
class AdEventListener(@JvmField val slot: BannerAdPreloader2, @JvmField val kind: Int)
