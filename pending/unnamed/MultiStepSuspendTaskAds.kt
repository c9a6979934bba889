// The ads SDK's prewarm body that the minifier folded into MultiStepSuspendTask (file-origins: MIXED). Its SDK
// (ads_mobile_sdk.vs2, w31, ...) is not rebuilt, so it stays in pending/ apart from the app code of MultiStepSuspendTask.
package unnamed

import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

suspend fun runAdsPrewarm(
    holder: ads_mobile_sdk.vs2,
    s: String
): Any {
    val tracer = holder.e
    val traceName = ads_mobile_sdk.w31.CUI_NAME_PLAY_PREWARM
    val traceOptions = ads_mobile_sdk.s24(
        ads_mobile_sdk.a53(),
        ads_mobile_sdk.uq1(),
        ads_mobile_sdk.p83(0, 255, null, false),
        ads_mobile_sdk.mc()
    )
    // The trace comes from p24 when p24.b().a is set. Otherwise it comes from jd3, using the
    // holder's tracer and traceOptions, and only that branch uses them.
    val trace = if (ads_mobile_sdk.p24.b().a != null) {
        ads_mobile_sdk.p24.a(traceName, emptyList<Any>(), true)
    } else {
        ads_mobile_sdk.jd3.a(tracer, traceName, emptyList<Any>(), traceOptions)
    }
    // use closes the trace when the block ends, whether it ends normally or through one of the
    // exceptions thrown below.
    trace.use {
        try {
            val mutex = holder.f
            // Everything below runs under holder.f, so concurrent calls take turns creating the
            // client in holder.h and replacing the job in holder.i.
            mutex.lock()
            try {
                var adClient = holder.h
                if (adClient == null) {
                    val context = holder.d.a
                    // The client is built once and cached. applicationContext is preferred, and
                    // the context itself is used when that is null.
                    adClient = ads_mobile_sdk.sa(ads_mobile_sdk.sy2(context.applicationContext ?: context), 22)
                    holder.h = adClient
                }
                holder.g = SystemClock.elapsedRealtime()
                val request = ads_mobile_sdk.pu2()
                // An empty s adds nothing to the request.
                if (s.length > 0) {
                    request.a.add(s)
                }
                adClient.a(ads_mobile_sdk.pu2(request))
                val previous = holder.i
                // The earlier job is cancelled before the new launch, so holder.i ends up holding
                // only the latest job.
                if (previous != null) {
                    previous.cancel(null)
                }
                @Suppress("UNCHECKED_CAST")
                holder.i = holder.a.launch(
                    block = AdPreloadTask(holder, null, 13) as suspend CoroutineScope.() -> Unit
                )
            } finally {
                mutex.unlock(null)
            }
        } catch (e: Throwable) {
            // Every failure reaches trace.b. Only failures other than timeouts and cancellations
            // also reach trace.a.
            trace.b(e)
            if (e is UnwrappedException) {
                throw e
            }
            if (e !is TimeoutCancellationException && e !is CancellationException) {
                trace.a(e)
            }
            // TimeoutCancellationException is a subclass of CancellationException. It must be
            // tested first so that it is wrapped in n41 rather than a21.
            if (e is TimeoutCancellationException) {
                throw ads_mobile_sdk.n41(e)
            }
            if (e is CancellationException) {
                throw ads_mobile_sdk.a21(e)
            }
            if (e is ads_mobile_sdk.a31) {
                throw e
            }
            throw ads_mobile_sdk.f21(e)
        }
    }
    return Unit
}
