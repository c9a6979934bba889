/*
 * Extension members give BannerAdPreloader2's fields a second set of names. Each getter and setter
 * reads or writes the underlying field directly, so both names share one value and nothing is
 * copied.
 */
package unnamed

import ads_mobile_sdk.BannerAd
import ads_mobile_sdk.BannerContainer
import androidx.compose.runtime.MutableState

// The names ComposeCallbacks.kt gives BannerAdPreloader2's members (it calls the class ServerSupportAdState).
val BannerAdPreloader2.placement: AdUnit get() = adUnit
val BannerAdPreloader2.disposed: Boolean get() = pendingDestroy
var BannerAdPreloader2.boundAd: BannerAd?
    get() = pendingAd
    set(value) { pendingAd = value }
var BannerAdPreloader2.impressionRecorded: Boolean
    get() = recycled
    set(value) { recycled = value }
var BannerAdPreloader2.widthDp: Int
    get() = height
    set(value) { height = value }
var BannerAdPreloader2.loadInFlight: Boolean
    get() = inFlight
    set(value) { inFlight = value }
/**
 * The cast is unchecked: a state holding another type fails only when its value is used as the
 * stated type.
 */
@Suppress("UNCHECKED_CAST")
val BannerAdPreloader2.bannerViewState: MutableState<BannerContainer?> get() = bannerView as MutableState<BannerContainer?>
@Suppress("UNCHECKED_CAST")
val BannerAdPreloader2.statusState: MutableState<BannerSettings> get() = settings as MutableState<BannerSettings>
fun BannerAdPreloader2.bannerView(): BannerContainer? = getBannerView()
fun BannerAdPreloader2.status(): BannerSettings = getSettings()
