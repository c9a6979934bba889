/*
 * Follows one pointer through a gesture, reading each event at the Main pass and then waiting for
 * the Final pass, and writes what it finds into three shared references: deepPress becomes true on
 * a deep press, currentDown holds the pointer being followed, and longPress holds that pointer's
 * latest change. The caller must put a PointerChange into currentDown before run, because every
 * iteration casts it.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange

/**
 * Follows the tracked pointer until every pointer is up, the gesture is consumed or leaves the
 * bounds, or a deep press is seen.
 */
internal class AddressSelectionJob(
    private val deepPress: ObjectRef,
    private val currentDown: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val longPress: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
) {
    suspend fun run(scope: PointerEventScope) {
        var finished = false

        while (!finished) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)

            if (event.changes.all { changedToUp(it) }) {
                finished = true
            }

            // A consumed change, or a change outside the node size widened by the extended touch
            // padding, ends the gesture.
            if (event.changes.any { it.isConsumed || isOutOfBounds(it, scope.node.size, scope.extendedTouchPadding()) }) {
                finished = true
            }

            // Classification 2 marks a deep press.
            if (event.classification == 2) {
                deepPress.value = true
                finished = true
            }

            // The flag is only read at the top of the loop, so even after an exit condition this
            // iteration still waits for the Final pass and updates the tracked pointer.
            val consumeCheck = scope.awaitPointerEvent(PointerEventPass.Final)

            if (consumeCheck.changes.any { it.isConsumed }) {
                finished = true
            }

            // If the tracked pointer lifted while another is still pressed, that pointer becomes
            // the one followed, so the gesture carries on.
            if (isPointerUp(event, (currentDown.element as PointerChange).id)) {
                val newPressed = event.changes.firstOrNull { it.pressed }

                if (newPressed != null) {
                    currentDown.element = newPressed
                    longPress.element = newPressed
                } else {
                    finished = true
                }
            } else {
                // This becomes null when the event has no change for the tracked id.
                longPress.element = event.changes.firstOrNull { it.id == (currentDown.element as PointerChange).id }
            }
        }
    }
}
