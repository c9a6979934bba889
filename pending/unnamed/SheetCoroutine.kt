package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

// Counts down once per second, publishing the remaining value, then resets the view model.
fun countdownTask(start: Int, viewModel: CountdownViewModel): suspend CoroutineScope.() -> Unit = {
    val uiState = viewModel.uiState
    var remaining = start
    if (remaining > 0) {
        // Waits a full second before the first decrement: a start of 3 publishes 2, 1, 0 at one,
        // two and three seconds.
        delay(1000L)
        while (true) {
            remaining--
            uiState.update { it.copy(secondsLeft = remaining) }
            // Stops right after publishing 0, so no extra second passes before the reset; a start
            // of zero or less skips straight to it.
            if (remaining <= 0) {
                break
            }
            delay(1000L)
        }
    }
    viewModel.runCount += 1L
    viewModel.isRunning = false
    viewModel.session.end()
    viewModel.listener.onFinished()
    uiState.update { it.copy(isActive = false, progress = 0, secondsLeft = 0) }
}

fun animateIntTask(
    animatable: Animatable<Int, AnimationVector1D>,
    target: Int,
    owner: AnimatedIntOwner,
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(target, owner.animationSpec)
}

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
