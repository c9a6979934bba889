/*
 * Runs one of two suspending calls on a je6 value and ends with Unit: a true variant calls b and a
 * false one calls a. Each invoke builds a fresh instance through create, so stage starts at 0. The
 * first step records 1 or 2 before it makes the call, and a later resume only rethrows any
 * delivered failure and then returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class BranchedSuspendLambda(
    val variant: Boolean,
    val state: je6,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * 0 means not yet started, and 1 or 2 means the b or the a call was made. It is set before the
     * call, so a resume after a suspension lands in the second branch instead of calling again.
     */
    var stage: Byte = 0.toByte()
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BranchedSuspendLambda(
            this.variant,
            this.state,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as BranchedSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.stage) {
            0.toByte() -> {
                result.getOrThrow()
                val sheetState = this.state
                if (variant) {
                    this.stage = 1.toByte()
                    if (sheetState.b(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    this.stage = 2.toByte()
                    if (sheetState.a(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1.toByte(), 2.toByte() -> {
                result.getOrThrow()
            }
            else -> {
                ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
