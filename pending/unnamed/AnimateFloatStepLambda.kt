/*
 * Runs a suspend lambda that passes the stepper state's animatable a start value and a target,
 * then hands both to lm.a with a spec built from the duration and ql4.Restart, plus a StepCallback
 * on the same state. invoke builds a fresh copy through create and starts it with a success
 * result. invokeSuspend then acts as a two-step state machine keyed on started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class AnimateFloatStepLambda(
    val state: StepperState,
    val start: Float,
    val duration: Int,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Set just before the one suspending call, so a later entry only rethrows a failed result or
     * finishes.
     */
    var started = false
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimateFloatStepLambda(
            this.state,
            this.start,
            this.duration,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Each invoke gets its own instance, so the started flag never carries over between runs.
        return (create(p1, p2) as AnimateFloatStepLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val started = this.started
        if (started) {
            if (started) {
                // A resume after lm.a rethrows a failure it delivered and otherwise completes with
                // Unit.
                result.getOrThrow()
                return Unit
            }
            else {
                ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        else {
            // A failed initial result is thrown before the animatable is touched.
            result.getOrThrow()
            val stepperState = this.state
            val anim = stepperState.animatable
            // Without an animatable, the lambda finishes at once.
            if (anim != null) {
                val startV = this.start
                // The target is one above the start. For example, a start of 2.0 animates toward
                // 3.0, repeating with Restart over the given duration.
                val nextV = startV + 1.0f
                anim.g(startV, nextV)
                val easing = io1.c
                val reg = oz7.t(oz7.O(this.duration, 2, easing), ql4.Restart, 4)
                val cb = StepCallback(stepperState, 0.toByte())
                this.started = true
                if (lm.a(
                                anim,
                                nextV,
                                reg,
                                null,
                                cb,
                                this,
                                4
                        ) === COROUTINE_SUSPENDED
                ) {
                    // This lambda is the continuation, so invokeSuspend runs again when lm.a
                    // resumes.
                    return COROUTINE_SUSPENDED
                }
            }
        }
        // Reached when there is no animatable or lm.a finished without suspending.
        return Unit
    }
}
