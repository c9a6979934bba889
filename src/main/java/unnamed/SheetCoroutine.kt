/*
 * Builds suspend block lambdas. One counts a view model down once per second and then ends its
 * session, notifies its listener and resets its state. The other animates an Int animatable to a
 * target with its owner's spec.
 */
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
        // This delay comes before the first decrement, so start 3 publishes 2, 1 and 0 over three
        // seconds, while start 0 or less skips straight to the reset.
        delay(1000L)
        while (true) {
            remaining--
            uiState.update { it.copy(secondsLeft = remaining) }
            // Breaking here skips the trailing delay, so the task ends as soon as 0 is published.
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

// resourceLoadTask, layoutInfoTask and adsCallTask wait in pending/unnamed/SheetCoroutineOtherTasks.kt.
