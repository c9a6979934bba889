package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/** loadServerSupportAd's step on the main thread: bind a preloaded banner to the slot (bindPreloadedBannerAd). */
class BindPreloadedBannerTask(
    @JvmField val slot: BannerAdPreloader2, @JvmField val context: Context, @JvmField val widthDp: Int,
    @JvmField val adEnabled: Boolean, completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = bindPreloadedBannerAd(slot, context, widthDp, adEnabled)
}
