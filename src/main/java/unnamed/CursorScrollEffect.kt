package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The continuous reader's jump to a requested position (a LaunchedEffect block, scope and continuation): when the
 * [cursor] is for the shown chapter, the list scrolls to the first entry at or after the cursor's offset (past the
 * [leading] item), or to the top when no entry reaches it.
 */
class CursorScrollEffect(
    private val cursor: PageCursor?,
    private val model: ListModel,
    private val leading: Int,
    private val state: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { scroll() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun scroll() {
        val target = cursor ?: return
        if (target.chapterId != model.chapterId) return
        val found = model.entries.indexOfFirst { it.offset() >= target.offset }
        state.scrollToItem(leading + found.coerceAtLeast(0))
    }
}
