/*
 * Logs a failed check for unfinished work, waits a back-off delay that grows with the attempt
 * number, then returns true. Each invoke builds a fresh instance that holds the cause and the
 * attempt, and runs it. The started flag separates the first pass, which logs and delays, from the
 * resume after the delay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.work.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class UnfinishedWorkCheck(
    arity: Int,
    continuation: Continuation<*>?
) : SuspendLambda(arity, continuation as Continuation<Any?>?),
    Function4<Any?, Throwable, Long, Continuation<Any?>, Any?> {

    private var started = false

    private var cause: Throwable? = null

    private var index: Long = 0

    /**
     * The collector argument is not used; only the cause and the attempt are carried into the new
     * instance.
     */
    override fun invoke(collector: Any?, cause: Throwable, attempt: Long, completion: Continuation<Any?>): Any? {
        val check = UnfinishedWorkCheck(4, completion)
        check.cause = cause
        check.index = attempt
        return check.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) {
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val cause = this.cause
            val index = this.index
            Logger.get().error(UnfinishedWorkTracker.tag, "Cannot check for unfinished work", cause!!)
            // Back off 30 seconds per attempt, capped at the tracker's maximum delay.
            val delayMillis = minOf(index * 30000L, UnfinishedWorkTracker.maxDelayMillis)
            // Set before delaying so the resume skips logging. For example, attempt 0 waits 0 ms,
            // and attempt 3 waits 90000 ms unless maxDelayMillis is smaller.
            started = true
            if (CoroutineDelay.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // True is returned both when the delay finished without suspending and on resume; a
        // failure delivered on resume is rethrown by getOrThrow instead.
        return true
    }
}
