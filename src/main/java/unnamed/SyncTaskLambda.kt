/*
 * Installs one pointer-input gesture detector on store, chosen by kind, with every callback
 * forwarding to controller.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope as Store
import kotlinx.coroutines.CoroutineScope

// Compose foundation's gesture detectors over a TextDragObserver (Controller): StoreTasks.run is awaitEachGesture, and
// with CallbackTask it is detectDragGestures (whose callbacks the Controller lambdas are); StreamUtils.observe is taken
// as the observer's remaining detector, detectDragGesturesAfterLongPress.

class SyncTaskLambda(
    val store: Store,
    val controller: Controller,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind.toInt()) {
            // Long-press drag: start, stop, cancel and drag deltas go straight to the matching
            // controller methods.
            0 -> store.detectDragGesturesAfterLongPress({ controller.onStart(it) }, { controller.onStop() }, { controller.onCancel() }) { _, delta -> controller.onDrag(delta) }
            1 -> store.awaitEachGesture(ControllerTask(controller))
            else -> {
                // Any other kind uses the plain drag detector, whose callbacks take extra
                // arguments, so the controller lambdas are adapted first.
                val stateCallback: (Offset) -> Unit = { controller.onStart(it) }
                val firstAction = { controller.onStop() }
                val secondAction = { controller.onCancel() }
                val stateHandler = { _: PointerInputChange, delta: Offset -> controller.onDrag(delta) }
                // The start callback reports the position of its second argument, slopTrigger, not
                // the first, and the end callback ignores its change.
                val wrappedCallback = { _: PointerInputChange, slopTrigger: PointerInputChange, _: Offset -> stateCallback(slopTrigger.position) }
                val wrappedAction = { _: PointerInputChange -> firstAction() }
                // This predicate returns true on every call; the detector's first argument is
                // passed as null.
                val constantCallback = { true }
                store.detectDragGestures(
                    null,
                    wrappedCallback, wrappedAction, secondAction, constantCallback, stateHandler
                )
            }
        }
    }
}
