package unnamed

import android.content.Context
import coil3.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainScreenContent's cover preload: with prefetch on, the selected novel's cover (a novel's detail, or the one
 * beside the home tabs) is loaded into the image cache at the primary column's width, when the detail preload setting
 * is at least 1.
 */
class CoverPreloadEffect(
    @JvmField val prefetchEnabled: Boolean,
    @JvmField val destination: Destination,
    @JvmField val preloader: ImagePreloader?,
    @JvmField val context: Context,
    @JvmField val widthDp: Int,
    @JvmField val selectedNovelId: ObservableState,
    @JvmField val preloadCount: ObservableState,
    completion: Continuation<*>?,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        val novelId = when {
            destination is NovelDetailDestination -> destination.novelId
            destination == HomeDestination.INSTANCE -> (selectedNovelId.value as Number).toInt()
            else -> 0
        }
        if (!prefetchEnabled || preloader == null || novelId <= 0 || (preloadCount.value as Number).toInt() < 1) return
        val widthPx = (widthDp * context.resources.displayMetrics.density).toInt()
        preloader.imageLoader.enqueue(
            ImageRequest.Builder(context).data(RequestEncoder.encodeTitle(novelId)).size(widthPx, widthPx * 4 / 3).build()
        )
    }
}
