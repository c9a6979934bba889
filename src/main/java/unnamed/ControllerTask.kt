package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * One gesture of SyncTaskLambda kind 1 (Compose foundation's pre-drag detector, private there): the first pointer
 * down is reported to the controller, and its up once that pointer is no longer pressed.
 */
fun ControllerTask(controller: Controller): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    controller.onDown(down.position)
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.id == down.id && it.pressed })
    controller.onUp()
}
