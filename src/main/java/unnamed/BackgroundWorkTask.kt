/*
 * Drains BackgroundWork's queue on the calling coroutine while the enabled flag is set, listing
 * each task in runningTasks only while it runs; the constructor arguments are not read.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs BackgroundWork's waiting tasks one by one while it is enabled (CollectorWrapper case 0 starts it once). */
class BackgroundWorkTask(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (BackgroundWork.enabled.get()) {
            // An empty queue ends the loop even while enabled, so tasks queued later wait for
            // another run.
            val task = BackgroundWork.queuedTasks.poll() ?: break
            BackgroundWork.runningTasks.add(task)
            try {
                task.run()
            } finally {
                BackgroundWork.runningTasks.remove(task)
            }
        }
    }
}
