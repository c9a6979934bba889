package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainScreenContent's image prefetch for a list column (kind 0 the primary column, kind 1 the secondary one on
 * Latest and Rankings): whether it runs ([active]) and the column's width in dp. The prefetch belongs to the lists,
 * which are not in src yet, so the effect only notes the width it would prefetch for.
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
        if (active && prefetchEnabled) {
            AppLogger.INSTANCE.info("image prefetch ${if (kind.toInt() == 0) "primary" else "secondary"}: $widthDp dp")
        }
    }
}
