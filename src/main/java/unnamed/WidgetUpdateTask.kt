/*
 * Passes the context, onRetry and the current number of items to PlatformUtils.sharePosterImage.
 * Any Throwable it raises is discarded.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableValueHolder
import unnamed.FootprintStats as ClickHandler
import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class WidgetUpdateTask(
    private val context: Context,
    private val onRetry: ClickHandler,
    private val items: MutableValueHolder<List<*>>,
    private val variant: Byte,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        try {
            PlatformUtils.sharePosterImage(context, onRetry, items.value.size)
        } catch (e: Throwable) {
            // failures are ignored
        }
    }
}
