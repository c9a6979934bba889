/*
 * Runs one of four card animations as a two-argument suspend lambda, with the branch chosen by the
 * kind byte. Kind 0 animates state.primaryFloat to primaryTarget, kind 1 moves secondaryFloat to
 * secondaryTarget, kind 2 moves colorAnimatable to targetColor, and any other kind moves
 * offsetAnimatable to targetOffset. create makes a fresh instance bound to a completion, invoke
 * creates one and starts it with a Unit result, and invokeSuspend does the work. The started flag
 * separates the first entry, which launches animateTo, from the later resumption, which only
 * rethrows a failure. The lambda finishes with Unit, not with the animation's own result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CaseAnimationLambda(
    @JvmField val state: CardAnimationState,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, continuation as Continuation<Any?>?), SuspendFunction2 {
    /**
     * Set just before animateTo, so a resumption through invokeSuspend takes the resume path
     * instead of starting the animation again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Each call yields a new, unstarted instance that shares the same state and kind. Kinds other
     * than 0, 1 and 2 collapse to 3, which selects the same offset branch as the else case.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            0 -> CaseAnimationLambda(state, completion, 0)
            1 -> CaseAnimationLambda(state, completion, 1)
            2 -> CaseAnimationLambda(state, completion, 2)
            else -> CaseAnimationLambda(state, completion, 3)
        }

    /**
     * The scope is only cast, not used. The fresh copy from create is the one started, so each
     * invoke begins a separate run on the same animatable.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as CoroutineScope
        val taskCompletion = completion as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(taskScope, taskCompletion) as CaseAnimationLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(taskScope, taskCompletion) as CaseAnimationLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(taskScope, taskCompletion) as CaseAnimationLambda).invokeSuspend(Result.success(Unit))
            else -> (create(taskScope, taskCompletion) as CaseAnimationLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // On the first entry started is false and the else block runs. On resume it is
                // true, so only the failure check happens and outcome stays Unit.
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        RuntimeHelpers.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeHelpers.throwOnFailure(result)
                    val animatable = state.primaryFloat.value as AnimatableValue
                    val target: Float = state.primaryTarget
                    started = true
                    // animateTo receives this lambda as its continuation. When it returns
                    // COROUTINE_SUSPENDED, that marker is passed up, and the later resumption
                    // re-enters this same instance with started already true.
                    if (AnimatableValue.animateTo(animatable, target, null, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        RuntimeHelpers.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeHelpers.throwOnFailure(result)
                    val animatable = state.secondaryFloat.value as AnimatableValue
                    val target: Float = state.secondaryTarget
                    started = true
                    if (AnimatableValue.animateTo(animatable, target, null, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            2 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        RuntimeHelpers.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeHelpers.throwOnFailure(result)
                    val animatable = state.colorAnimatable.value as AnimatableValue
                    // The color target is wrapped in ColorValue, and the offset branch wraps its
                    // target in OffsetValue, before the same animateTo call that the float
                    // branches use.
                    val target = ColorValue(state.targetColor)
                    started = true
                    if (AnimatableValue.animateTo(animatable, target, null, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        RuntimeHelpers.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeHelpers.throwOnFailure(result)
                    val animatable = state.offsetAnimatable.value as AnimatableValue
                    val target = OffsetValue(state.targetOffset)
                    started = true
                    if (AnimatableValue.animateTo(animatable, target, null, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
