/*
 * Holds four suspend gesture routines, and each one first awaits a pointer down in the given
 * scope. The first hands that down straight to DragGestures.trackDrag. The second and third wait
 * for horizontal or vertical touch slop, report the first drag with its over-slop amount, follow
 * the drag, and then call the end or cancel callback depending on whether it completed. The fourth
 * consumes the down and up events, schedules press-scope work through TapGestures.launchAfterReset
 * behind a job it starts first, and calls onTap on a release.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerEventPass

class ReaderFlowAction {

    suspend fun runFirst(
        scope: FlowCollectorScope,
        clock: Clock,
        composable: SwitchedComposable,
        actionC: ActionC,
        actionB: ActionB,
        actionE: ActionE
    ) {
        // Uses the Initial pass and passes false here, unlike the other routines, which call
        // awaitFirstDownDefault.
        val down = TapGestures.awaitFirstDown(scope, false, PointerEventPass.Initial) as State
        DragGestures.trackDrag(scope, down, clock, composable, actionC, actionB, actionE)
    }

    suspend fun runSecond(
        scope: FlowCollectorScope,
        seekBar: SeekBarState,
        onDrag: DragHandler,
        onDragEnd: DragCallback,
        onDragCancel: DragCallback
    ) {
        val down = TapGestures.awaitFirstDownDefault(scope, 2) as State
        val overSlop = FloatBox()
        val slopCallback = SlopCallback(overSlop, 0)
        // A null result means the slop was never crossed, so the gesture ends without calling any
        // callback.
        val drag = DragGestures.awaitHorizontalSlop(scope, down.id, down.type, slopCallback) ?: return
        // The drag's x is divided by the bar width and clamped, so the value jumps to the touch
        // point before dragging continues: x 150 on width 300 gives 0.5, and x -20 gives 0.
        val width = seekBar.width
        val onValueChange = seekBar.onValueChange
        // The upper 32 bits of the packed position hold the x coordinate
        val fraction = (Float.fromBits((drag.position shr 32).toInt()) / width.current()).coerceIn(0.0f, 1.0f)
        (onValueChange.value as (Float) -> Unit).invoke(fraction)
        onDrag.invoke(drag, overSlop.value)
        val dragHandler = ActionE(onDrag, 28)
        val completed = DragGestures.horizontalDrag(scope, drag.id, dragHandler) as Boolean
        if (completed) onDragEnd.invoke() else onDragCancel.invoke()
    }

    suspend fun runThird(
        scope: FlowCollectorScope,
        onDrag: DragListener,
        onDragEnd: DragEndListener,
        onDragCancel: DragCancelListener,
        dragStart: DragStartListener
    ) {
        val down = TapGestures.awaitFirstDownDefault(scope, 2) as State
        val overSlop = FloatBox()
        val slopCallback = SlopCallback(overSlop, 1)
        val drag = DragGestures.awaitVerticalSlop(scope, down.id, down.type, slopCallback) ?: return
        onDrag.invoke(drag, overSlop.value)
        val dragHandler = ActionE(onDrag, 29)
        val completed = DragGestures.verticalDrag(scope, drag.id, dragHandler) as Boolean
        if (completed) onDragEnd.invoke() else onDragCancel.invoke()
    }

    suspend fun runFourth(
        gestureScope: CoroutineScope,
        pressScope: PressScope,
        scope: FlowCollectorScope,
        onPress: PressCallback,
        onTap: TapCallback
    ) {
        // UNDISPATCHED runs ActionContinuation at once, before the routine waits for the down.
        val resetJob = gestureScope.launch(start = CoroutineStart.UNDISPATCHED,
            block = ActionContinuation(pressScope, null, 0))
        val down = TapGestures.awaitFirstDownDefault(scope, 3) as State
        down.consume()
        if (onPress !== TapGestures.noPressGesture) {
            TapGestures.launchAfterReset(gestureScope, resetJob, PressAction(onPress, pressScope, down, null, 6))
        }
        val up = TapGestures.waitForUp(scope, PointerEventPass.Main) as State?
        if (up == null) {
            TapGestures.launchAfterReset(gestureScope, resetJob, PressScopeAction(pressScope, null, 0))
        } else {
            up.consume()
            TapGestures.launchAfterReset(gestureScope, resetJob, PressScopeAction(pressScope, null, 1))
            onTap.invoke(ColorMath(up.position))
        }
    }
}
