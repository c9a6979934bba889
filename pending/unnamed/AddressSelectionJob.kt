package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange

/**
 * Follows the tracked pointer until every pointer is up, the gesture is consumed or leaves the
 * bounds, or a deep press is seen.
 */
internal class AddressSelectionJob(
    private val deepPress: ObjectRef,
    private val currentDown: ItemToken,
    private val longPress: ItemToken,
) {
    /**
     * Setting finished never leaves early; the rest of the pass, including the Final-pass wait,
     * still runs.
     */
    suspend fun run(scope: PointerEventScope) {
        var finished = false

        while (!finished) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)

            if (event.changes.all { changedToUp(it) }) {
                finished = true
            }

            if (event.changes.any { it.isConsumed || isOutOfBounds(it, scope.node.size, scope.extendedTouchPadding()) }) {
                finished = true
            }

            // Classification 2 marks a deep press.
            if (event.classification == 2) {
                deepPress.value = true
                finished = true
            }

            // This waits for a further event; only that event's changes are checked for
            // consumption.
            val consumeCheck = scope.awaitPointerEvent(PointerEventPass.Final)

            if (consumeCheck.changes.any { it.isConsumed }) {
                finished = true
            }

            // When the tracked pointer lifts, tracking moves to another pressed pointer; with none
            // left, the gesture ends.
            if (isPointerUp(event, (currentDown.value as PointerChange).id)) {
                val newPressed = event.changes.firstOrNull { it.pressed }

                if (newPressed != null) {
                    currentDown.value = newPressed
                    longPress.value = newPressed
                } else {
                    finished = true
                }
            } else {
                // Otherwise longPress follows the tracked pointer, and becomes null if that
                // pointer is absent from this event.
                longPress.value = event.changes.firstOrNull { it.id == (currentDown.value as PointerChange).id }
            }
        }
    }
}
