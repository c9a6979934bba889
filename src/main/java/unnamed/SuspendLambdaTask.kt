/*
 * Runs kind 0 of the shared two-argument suspend lambda, a daily sign-in. It marks a busy state,
 * awaits the captured action, and turns the action's result into a message resource id. invoke
 * copies the captured action and states into a fresh instance through create and starts
 * invokeSuspend with a success Unit. Before awaiting, the body saves the message state in first
 * and sets state, so a resume takes the second path. Any other kind makes create, invoke and
 * invokeSuspend throw IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
// Kind 0 of the merged suspend lambda SuspendLambdaTask (file-origins: MIXED), the daily sign-in that
// SwitchingAction's case 0 launches; the other kinds (1 to 18: WorkManager constraint tracking, drag and scroll
// nodes, ads SDK listeners, ...) wait in pending/ as SuspendLambdaTaskOtherCases.

package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.dalvalor.wenku8.R
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.job

/**
 * Shared suspend lambda body; [kind] selects which block runs.
 * [state] is the captured flag for kind 12 and the "already started" marker for every other kind.
 */
class SuspendLambdaTask : SuspendLambda, SuspendFunction2 {
    @JvmField
    val kind: Byte

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var state: Boolean = false

    /**
     * The only constructor: it fixes kind 0 and leaves first free for the message state saved
     * across suspension.
     */
    constructor(
        action: Action2,
        busy: MutableState<Any?>,
        messageResId: MutableState<Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 0
        fourth = action
        second = busy
        third = messageResId
    }

    /**
     * The invoke argument is dropped; the new instance refers to the same action and state objects
     * as this one.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> return SuspendLambdaTask(
                fourth as Action2,
                second as MutableState<Any?>,
                third as MutableState<Any?>,
                completion
            )
            else -> throw IllegalStateException("SuspendLambdaTask kind $kind waits in pending/ (SuspendLambdaTaskOtherCases)")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitRef.INSTANCE
        when (kind.toInt()) {
            0 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            else -> throw IllegalStateException("SuspendLambdaTask kind $kind waits in pending/ (SuspendLambdaTaskOtherCases)")
        }
    }

    override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        val kind = this.kind
        var unit: Any? = UnitRef.INSTANCE
        val suspended: Any? = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val busy = second as MutableState<Any?>
                // busy is locked before the action runs and unlocked on every later path:
                // completion, a failed resume, a throwing action, or a result that matches no
                // case.
                val resumed = state
                val messageResId: MutableState<Any?>
                val signResult: Any?
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the message state comes from first, where it was saved before
                    // suspending.
                    messageResId = first as MutableState<Any?>
                    try {
                        ResultChecks.throwOnFailure(result)
                        signResult = result
                    } catch (e: Throwable) {
                        AppUtils.setLock(busy, false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    AppUtils.setLock(busy, true)
                    try {
                        messageResId = third as MutableState<Any?>
                        val action = fourth as Action2
                        first = messageResId
                        state = true
                        // The action gets this as its continuation, so its result arrives either
                        // here or in result on resume.
                        signResult = action.invoke(this)
                        if (signResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        AppUtils.setLock(busy, false)
                        throw e
                    }
                }
                try {
                    // Example: a SignSuccess sets the success string id, the SignAlready object
                    // the already id, and SignFailed or any SignError the failed id; any other
                    // value throws NoWhenBranchMatchedException, and busy is unlocked before it
                    // propagates.
                    val outcome = signResult as SignResult?
                    val message: Int
                    if (outcome is SignSuccess) {
                        message = R.string.auth_daily_sign_success
                    } else if (Equality.areEqual(outcome, SignAlready.INSTANCE)) {
                        message = R.string.auth_daily_sign_already
                    } else {
                        if (!Equality.areEqual(outcome, SignFailed.INSTANCE) && outcome !is SignError) {
                            throw NoWhenBranchMatchedException()
                        }
                        message = R.string.auth_daily_sign_failed
                    }
                    messageResId.value = message
                } catch (e: Throwable) {
                    AppUtils.setLock(busy, false)
                    throw e
                }
                // Unlocking only after the id is written keeps busy true until the message state
                // holds the new value.
                AppUtils.setLock(busy, false)
                return unit
            }
            else -> throw IllegalStateException("SuspendLambdaTask kind $kind waits in pending/ (SuspendLambdaTaskOtherCases)")
        }
    }
}
