package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The parts of the 3D spine view's control row (BookSpine3DLambda) that the first commit calls but does not contain.
// The fast scroller track reports through the states the view is given: its width in px (a Counter), the fraction
// (0..1 along the track) a tap or an accessibility action asks for (leftDragState), and while a finger drags it
// whether a drag runs (topDragState, Boolean), the fraction under the finger (middleDragState) and the fraction the
// drag ended at (bottomDragState). The screen moves the spine pager to round(fraction * (count - 1)).

object SpineTrack {
    @JvmStatic fun fractionAt(x: Float, width: Int): Float = if (width <= 0) 0f else (x / width).coerceIn(0f, 1f)

    @Suppress("UNCHECKED_CAST")
    fun <T> invokeComposable(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T).invoke(composer, 0)
}
