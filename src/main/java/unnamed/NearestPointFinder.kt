package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs

// Returns where the tracked pointer is lifted, or null once it leaves the radius, disappears
// or another pointer is pressed as well.
internal suspend fun AwaitPointerEventScope.findNearest(origin: PointerInputChange, radius: Float, targetId: PointerId): Offset? {
    val originPosition = origin.position
    var event = awaitPointerEvent(PointerEventPass.Final)
    while (true) {
        // A second pressed pointer cancels the search.
        if (event.changes.count { it.pressed } > 1) return null
        val change = event.changes.firstOrNull { s -> s.id == targetId } ?: return null
        val position = change.position
        val dx = position.x - originPosition.x
        val dy = position.y - originPosition.y
        // The radius is checked per axis, so the allowed area is a square. With radius 10, a move
        // of (8, 8) stays inside although its distance is about 11.3.
        if (abs(dx) > radius || abs(dy) > radius) return null
        // A release returns the position where the pointer was lifted.
        if (!change.pressed) return position
        event = awaitPointerEvent(PointerEventPass.Final)
    }
}
