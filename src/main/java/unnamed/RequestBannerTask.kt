package unnamed

import ads_mobile_sdk.AdConfig
import android.content.Context
import kotlin.coroutines.Continuation

/** loadServerSupportAd's step on the main thread after a preload miss: load a banner from the first ad unit on. */
class RequestBannerTask(
    @JvmField val slot: BannerAdPreloader2, @JvmField val adUnitIds: List<String>, @JvmField val widthDp: Int,
    @JvmField val adSize: AdConfig, @JvmField val context: Context, @JvmField val startMs: Long, completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        requestBannerAt(widthDp, 0, startMs, adSize, slot, context, adUnitIds)
        return Unit
    }
}
