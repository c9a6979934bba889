package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine SuspendCaseLambda case 12 starts for each changed part of a ToggleSync (kind 0 to 3; no other
 * first-commit file names it), written from that call site: it syncs the part its kind names.
 */
class ToggleSyncCoroutine(val toggleSync: ToggleSync, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toggleSync.controller.sync(kind.toInt())
    }
}
