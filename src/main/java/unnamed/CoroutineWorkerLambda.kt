/*
 * Mode 0 reports a not-implemented failure and yields Unit; any other mode runs doWork.
 */
package unnamed

import androidx.work.CoroutineWorker

suspend fun CoroutineWorkerLambda(worker: CoroutineWorker, mode: Byte): Any? {
    return if (mode.toInt() == 0) {
        CoroutineErrors.fail("Not implemented")
        Unit
    } else {
        worker.doWork()
    }
}
