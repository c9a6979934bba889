package unnamed

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.dalvalor.wenku8.Wenku8V2Application

/**
 * The coroutine ContinueReadingAppWidgetProvider.onUpdate launches (kind 2; no other first-commit file names it),
 * written from that call site: it redraws the widgets (updateCoverWidgets) and then finishes the broadcast's pending
 * result that goAsync kept alive.
 */
class WidgetUpdateAction(
    val app: Wenku8V2Application,
    val context: Context,
    val widgetIds: IntArray,
    val manager: AppWidgetManager,
    val pending: BroadcastReceiver.PendingResult,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            updateCoverWidgets(app, context, widgetIds, manager)
        } finally {
            pending.finish()
        }
    }
}
