package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainScreenContent's banner preload for a list column's width (its names are the first commit's): kind 0, the primary
 * column, preloads the novel detail's standard banner wherever a detail may open; kind 1, the secondary column on
 * Latest and Rankings once a standard banner is ready, the discovery feed's inline banners (BannerAdPreloader.preload).
 */
class ImagePrefetchEffect(
    @JvmField val active: Boolean,
    @JvmField val context: Context,
    @JvmField val widthDp: Int,
    @JvmField val prefetchEnabled: Boolean,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        if (active) {
            val placement = if (kind.toInt() == 0) AdUnit.NOVEL_DETAIL_STANDARD else AdUnit.DISCOVERY_FEED
            BannerAdPreloader.preload(context, placement, widthDp, prefetchEnabled)
        }
    }
}
