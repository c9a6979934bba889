package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's click lambda of the footprint screen (minified name). Kind 0, the share-poster button
 * (ComposeContentLambda variant 13): launches WidgetUpdateTask in the screen's scope, which renders the poster
 * of the footprint and offers it through the share sheet.
 */
class wf4(
    private val scope: CoroutineScope,
    private val context: Context,
    private val footprint: rf4,
    private val state: MutableState<List<*>>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch { WidgetUpdateTask(context, footprint as FootprintStats, state, kind).invoke(this) }
    }
}
