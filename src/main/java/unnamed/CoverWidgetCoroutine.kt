/*
 * Fills two bitmap caches for a list of icon requests and redraws home-screen widgets. loadCovers
 * checks the memory cache first, falls back to a fetch on the given dispatcher, and writes results
 * to both maps. updateCoverWidgets builds one RemoteViews from the database and files directory
 * and pushes it to every widget id.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.Wenku8V2Application
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal suspend fun loadCovers(
    items: List<IconRequest>,
    memoryCache: IconMemoryCache,
    diskCache: IconStateMap,
    coverSource: IconLoader?,
    bitmapFetcher: IconLoader?,
    dispatcher: CoroutineContext
) {
    for (request in items) {
        val kind = request.kind
        val variant = request.variant
        val component = request.component.flattenToString()
        // Example: kind "L", variant 2 and component "pkg/.Main" give the key "L_2_pkg/.Main".
        val cacheKey = StringBuilder(kind).append("_").append(variant.toInt()).append("_").append(component).toString()

        val cached = memoryCache.get(cacheKey) as Bitmap?
        if (cached != null) {
            // A memory hit only back-fills the second map when it lacks the key, and it skips any
            // fetch.
            if (!diskCache.containsKey(cacheKey)) {
                diskCache.put(cacheKey, cached)
            }
            continue
        }

        // Kind "L" uses coverSource and other kinds use bitmapFetcher. A null source or a null
        // bitmap caches nothing, so the request is fetched again next time.
        val source = if (request.kind == "L") coverSource else bitmapFetcher
        val bitmap = source?.let {
            withContext(dispatcher, CoverFetchCoroutine(it, request, null, 0)) as Bitmap?
        }
        if (bitmap != null) {
            memoryCache.put(cacheKey, bitmap)
            diskCache.put(cacheKey, bitmap)
        }
    }
}

internal suspend fun updateCoverWidgets(application: Wenku8V2Application, context: Context, widgetIds: IntArray, appWidgetManager: AppWidgetManager) {
    // Any Throwable is swallowed, including a ClassCastException when context is not a
    // Wenku8V2Application, so the widgets keep their previous content.
    try {
        val database = application.getAppContainer().getDatabase()
        val filesDir = (context as Wenku8V2Application).filesDir

        val result = MiscKt.loadWidgetData(database, filesDir)

        val views = MiscKt.buildRemoteViews(context, result)

        for (widgetId in widgetIds) {
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    } catch (e: Throwable) {
        // ignore
    }
}

/**
 * The coroutine ContinueReadingWidgetContinuation launches to redraw the placed widgets (no other first-commit file
 * names it), written from that call site: updateCoverWidgets.
 */
internal class CoverWidgetCoroutine(
    val application: Wenku8V2Application,
    val context: Context,
    val widgetIds: IntArray,
    val appWidgetManager: AppWidgetManager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateCoverWidgets(application, context, widgetIds, appWidgetManager)
}
