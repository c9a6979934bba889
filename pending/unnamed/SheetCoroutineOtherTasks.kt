// The other three tasks of SheetCoroutine.kt (file-origins: MIXED), kept in pending/ apart from its countdown and
// int animation tasks, which are in src: resourceLoadTask calls ResourceLoader.load on a ResourceSource, names no
// file of the first commit contains and nothing shows what they load; layoutInfoTask is androidx.window's layout-info
// flow (WindowInfoTracker's getOrCreate and its emitter/collector lambdas under guessed names), a library copy; and
// adsCallTask is the ads SDK's own call task (ads_mobile_sdk qd4, nu0), not rebuilt.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun resourceLoadTask(
    source: ResourceSource,
    context: Context,
    id: Int,
    flag: Boolean,
): suspend CoroutineScope.() -> Any? = {
    ResourceLoader.load(source, context, id, flag)
}

fun layoutInfoTask(context: Context, index: Int): suspend ValueProducerScope.() -> Unit = {
    val activity: Activity? = ContextUtils.findActivity(context)
    if (activity != null) {
        // Only reached when an Activity is found; otherwise the producer ends without collecting.
        try {
            val tracker = LayoutTracker.getOrCreate(activity)
            // Layout info is gathered on the main thread, whatever dispatcher runs the collector.
            flow(LayoutInfoEmitter(tracker, activity, null, 8.toByte()))
                .flowOn(Dispatchers.Main)
                .collect(LayoutInfoCollector(this, index, 1.toByte()))
        } catch (e: Throwable) {
            // Failures while collecting layout updates are ignored.
        }
    }
}

fun adsCallTask(
    request: ads_mobile_sdk.qd4,
    index: Int,
    name: String,
): suspend CoroutineScope.() -> Unit = {
    val client = request.a
    val extras: Bundle = request.e.q
    ads_mobile_sdk.nu0.a(client, index, extras, name)
}
