/*
 * Wraps a single call on an InitCallback as a resumable coroutine body: modes 0 and 1 call
 * perform, and any other mode calls release. create makes a fresh instance with the same callback
 * for a new completion, mapping any mode other than 0 or 1 to 2. invoke starts such an instance
 * with a Unit result. The started flag separates the first entry, which makes the call, from a
 * later resume, which only collects the call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ResumeTask(
    private val session: InitCallback,
    completion: Continuation<*>?,
    private val mode: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Set just before the call is made. When the task is resumed with this flag set, it only
     * returns or rethrows the delivered result and never calls the callback again.
     */
    private var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val mode = this.mode
        val session = this.session
        return when (mode) {
            0.toByte() -> ResumeTask(session, completion, 0)
            1.toByte() -> ResumeTask(session, completion, 1)
            else -> ResumeTask(session, completion, 2)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val mode = this.mode
        return when (mode) {
            0.toByte() -> (create(scope, completion) as ResumeTask).invokeSuspend(Result.success(Unit))
            1.toByte() -> (create(scope, completion) as ResumeTask).invokeSuspend(Result.success(Unit))
            else -> ResumeTask(session, completion, 2).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val mode = this.mode
        val session = this.session
        // Mode 0 returns the result of perform, mode 1 discards it, any other mode calls release.
        when (mode) {
            0.toByte() -> {
                if (started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                started = true
                // Returned unchanged, so COROUTINE_SUSPENDED passes up to the caller, and the
                // value delivered on resume becomes the task's result.
                return session.perform(this)
            }
            1.toByte() -> {
                if (started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                started = true
                // The value of perform is ignored either way; only its suspension is forwarded,
                // and Unit is returned once it is done.
                if (session.perform(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                if (started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                started = true
                // Same shape as mode 1, but calls release; a failure delivered on resume is
                // rethrown by getOrThrow.
                if (session.release(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
