/*
 * Follows a horizontal drag on the track inside pointer input. It keeps a running x position and
 * publishes it, as a fraction of the width counter's current value, through three shared states.
 */
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A horizontal drag on the track: dragging, the fraction under the finger, the fraction it ended at. */
class TrackDragHandler(
    @JvmField val width: Counter, @JvmField val dragging: MutableState<Any?>, @JvmField val dragFraction: MutableState<Any?>,
    @JvmField val endFraction: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Drag start resets the position to the touch x, and each move adds its horizontal delta.
        var position = 0f
        detectHorizontalDragGestures(
            onDragStart = { offset -> position = offset.x; dragging.value = true; dragFraction.value = SpineTrack.fractionAt(position, width.get()) },
            onDragEnd = { dragging.value = false; endFraction.value = SpineTrack.fractionAt(position, width.get()) },
            onDragCancel = { dragging.value = false },
        ) { change, amount ->
            change.consume()
            position += amount
            // The width is read again on each move, so a resize during a drag changes the
            // fraction. A cancel clears dragging but leaves endFraction unchanged.
            dragFraction.value = SpineTrack.fractionAt(position, width.get())
        }
    }
}
