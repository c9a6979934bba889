package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A modal bottom sheet's move (SwitchingAction case 5): kind 1 hides the sheet, kind 0 partially expands it. */
class SheetTransitionTask(@JvmField val sheet: SheetController, completion: Continuation<*>?, @JvmField val kind: Byte) :
    EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 1) sheet.state.hide() else sheet.state.partialExpand()
    }
}
