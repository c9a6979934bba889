package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The startup work Wenku8V2Application.onCreate launches in the container's scope: kind 3 keeps the settings as crash
 * keys and user properties and kind 4 the login state as a crash key (SettingsCollector); kind 1 starts the route
 * services and warms the ads SDK up (StartupWarmer: its initialisation, awaited at most 4 s); kind 2 redraws the continue-reading widgets placed on the home screen; kind 0 (once per process) restores the login session with the stored account.
 */
class ContainerAction(
    @JvmField val container: ApiProvider,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val session = container.timeSourceLazy.value as AccountSession
                if (session.loadCredentials() != null) session.refresh()
            }
            1 -> {
                container.routeManagerLazy.value
                StartupWarmer.warmUp(container.context)
            }
            2 -> {
                val context = container.context
                val provider = ComponentName(context, "org.dalvalor.wenku8.widget.ContinueReadingAppWidgetProvider")
                val ids = AppWidgetManager.getInstance(context)?.getAppWidgetIds(provider) ?: return
                if (ids.isEmpty()) return
                context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
            }
            3 -> container.getCoroutineContextHolder().settings
                .map {
                    listOf(it.appLanguage.name, it.themeMode.name, it.readerPageTurnMode.name, it.readerColumnMode.name,
                        it.eInkModeEnabled.toString(), it.autoOptimizeConnectionEnabled.toString())
                }
                .distinctUntilChanged()
                .collect(SettingsCollector.VALUE_OF_ALL_SETTINGS as FlowCollector<List<String>>)
            else -> (container.timeSourceLazy.value as AccountSession).stateFlow
                .map { it is LoggedInState }
                .distinctUntilChanged()
                .collect(SettingsCollector.LOGIN_STATE as FlowCollector<Boolean>)
        }
    }
}
