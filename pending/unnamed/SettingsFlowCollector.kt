package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Pointer-input block. Variant 0 waits for the pointer to go up (or for the
 * gesture to be cancelled) in the pass given as [arg]; variant 1 never returns
 * and, for every event seen in the Initial pass, writes a flag derived from that
 * event into the state held by [arg].
 */
class SettingsFlowCollector(
    @JvmField
    val arg: Any?,
    @JvmField
    val variant: Byte,
) : suspend AwaitPointerEventScope.() -> Any? {
    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        if (variant.toInt() == 0) {
            return scope.waitForUpOrCancellation(arg as PointerEventPass)
        }
        // This loop never returns normally; the block ends only when its coroutine is cancelled.
        while (true) {
            // The Initial pass sees each event before child nodes do, so the flag is updated
            // before they handle it.
            val event = scope.awaitPointerEvent(PointerEventPass.Initial)
            val target = arg as h21
            target.b.q.value = !x05.a(event)
        }
    }
}
