/*
 * Runs a request under the owner's mutex at default priority, passing along the handler, the
 * timeout and the calling coroutine's Job, and keeps the owner's flags and signal in step. create
 * stores the scope argument so that the first invokeSuspend can read its Job, and invoke starts
 * that copy. On success the signal is marked done and then finished with null. On cancellation it
 * is finished with the exception, and on any other failure it is finished with null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

class TimedRequest(
    private val owner: FileSource2,
    private val request: Action2,
    private val handler: RequestHandler,
    private val timeoutMillis: Long,
    reportingSource: Continuation<*>?
) : SuspendLambda(2, reportingSource as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var started = false
    /**
     * Needed only until the Job is read on the first run; it is cleared before the possible
     * suspension in mutate.
     */
    private var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = this.handler
        val timeoutMillis = this.timeoutMillis
        val timedRequest = TimedRequest(owner, request, handler, timeoutMillis, completion)
        timedRequest.scope = value
        return timedRequest
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as TimedRequest).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val owner = this.owner
        val signal = owner.signal
        val scope = this.scope as CoroutineScope?
        val resumed = started
        var job: Job? = null
        if (!resumed) {
            result.getOrThrow()
            // The caller's Job is captured before entering the mutex and handed to
            // TimedRequestBody.
            job = scope!!.coroutineContext.job
        }
        // The owner's running and pending flags are cleared whichever way the request ends.
        try {
            if (resumed) {
                // On resume, a failure from mutate is rethrown here and reaches the catch blocks
                // below.
                result.getOrThrow()
            } else {
                // Set before the mutex is requested, so the owner reads as running while waiting
                // for the lock too.
                owner.isRunning = true
                val mutex = owner.mutex
                val priority = MutatePriorityLevel.Default
                val body = TimedRequestBody(request, owner, handler, timeoutMillis, job, null)
                this.scope = null
                started = true
                val outcome = mutex.mutate(priority, body, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached only when mutate completes normally, whether at once or after a resume.
            signal.markDone()
        } catch (e: CancellationException) {
            owner.isRunning = false
            signal.finish(e)
            owner.isPending = false
            throw e
        } catch (e: Throwable) {
            owner.isRunning = false
            signal.finish(null)
            owner.isPending = false
            throw e
        }
        owner.isRunning = false
        signal.finish(null)
        owner.isPending = false
        return Unit
    }
}
