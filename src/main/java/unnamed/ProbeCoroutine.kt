package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The job SuspendCaseLambda case 2 starts for a JobSlot (kind 3; no other first-commit file names it), written from
 * that call site: it is handed the job it took out of the slot, and that job is cancelled and waited for, so that
 * only one job of the slot runs at a time.
 */
class ProbeCoroutine(val previous: Job?, val slot: JobSlot, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
