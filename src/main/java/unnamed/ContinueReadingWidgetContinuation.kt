/*
 * Awaits SuspendHelper.gather with the pending keys, stores and reason, then looks up the
 * continue-reading widgets placed on the home screen. If the application context is
 * Wenku8V2Application, the refresh runs in a coroutine on a fresh job with the IO dispatcher.
 * Otherwise an ACTION_APPWIDGET_UPDATE broadcast carrying the widget ids is sent to the provider.
 * A failure to get the manager or the ids skips the refresh silently.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher as CacheStore3
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import org.dalvalor.wenku8.Wenku8V2Application
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.dalvalor.wenku8.widget.ContinueReadingAppWidgetProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Persists the pending state, then refreshes any placed continue-reading widgets.
class ContinueReadingWidgetContinuation(
    private val reason: Int,
    private val context: Context,
    private val pendingWriteKeys: HashSet<*>,
    private val appStartup: CacheStore3,
    private val payloadCache: PayloadCache,
    private val archiveStore: Counter,
    private val repository: Wenku8Database,
    private val appPreferences: PagerConfig,
) {
    suspend fun invoke() {
        // Awaited first, so no widget refresh begins until it returns.
        SuspendHelper.gather(pendingWriteKeys, appStartup, payloadCache, archiveStore, repository, appPreferences, reason)
        val appContext = context.applicationContext
        // A throwing getInstance yields null, and then nothing is refreshed.
        val manager = try {
            AppWidgetManager.getInstance(appContext)
        } catch (_: Throwable) {
            null
        }
        if (manager != null) {
            val component = ComponentName(appContext, ContinueReadingAppWidgetProvider::class.java)
            val widgetIds = try {
                manager.getAppWidgetIds(component)
            } catch (_: Throwable) {
                null
            }
            // Null or empty ids mean no widget is placed, so there is nothing to do.
            if (widgetIds != null && widgetIds.isNotEmpty()) {
                val appliedAwait = appContext as? Wenku8V2Application
                if (appliedAwait != null) {
                    // The scope is new and not tied to the caller, so invoke returns without
                    // waiting for the refresh.
                    CoroutineBuilders.launch(
                        CoroutineScope(ResizeUtils.newJob() + Dispatchers.IO),
                        null,
                        null,
                        CoverWidgetCoroutine(appliedAwait, appContext, widgetIds, manager, null),
                        3,
                    )
                } else {
                    // The intent targets the provider class explicitly, so only that provider
                    // receives the update.
                    val refreshIntent = Intent(appContext, ContinueReadingAppWidgetProvider::class.java).apply {
                        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
                    }
                    appContext.sendBroadcast(refreshIntent)
                }
            }
        }
    }
}
