package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The continuous reader's position report (a LaunchedEffect block, kind 28): each new position of [progress]
 * (entry offset, fraction read) goes to onProgress as (offset, fraction); the offset is null while the leading item
 * is at the top.
 */
class ScrollProgressEffect(
    private val progress: State<*>,
    private val model: ListModel,
    private val onProgress: SuspendFunction2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { report() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun report() {
        snapshotFlow { progress.value as Pair<*, *> }.collect { onProgress.invoke(it.first, it.second) }
    }
}
