package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The observer of the drag gestures that SyncTaskLambda detects (ThemeStateContinuation case 2 starts its kinds 1 and
 * 2 together): Compose foundation's TextDragObserver, internal there, under the name the files give it.
 */
interface Controller {
    fun onDown(point: Offset)
    fun onUp()
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}
