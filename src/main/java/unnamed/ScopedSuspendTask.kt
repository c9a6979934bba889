@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
// Kind 7 (TaskLambda case 25) jumps the reader to a page: ChapterReader.select (ScopedSuspendTaskNames.kt).
import unnamed.ChapterReader as PageSelector

/**
 * One lambda class for ten tasks chosen by kind 0..9. Each calls a suspending operation on target
 * with index. In create, any kind above 8 is rebuilt as 9.
 */
// Kind 7 is the app's; kinds 0-6, 8 and 9 (list, pager and tab scroll steps of Compose, the ads SDK's retain-duration
// delay) wait in pending/ as ScopedSuspendTaskOtherCases.
class ScopedSuspendTask : SuspendLambda, SuspendFunction2 {
    @JvmField
    var started = false
    @JvmField
    val kind: Byte
    @JvmField
    val index: Int
    @JvmField
    val target: Any?


    constructor(target: Any?, index: Int, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
        this.index = index
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val index = this.index
        val target = this.target
        return when (kind.toInt()) {
            7 -> ScopedSuspendTask(target as PageSelector, index, completion, 7)
            else -> throw IllegalArgumentException("ScopedSuspendTask kind " + kind)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = this.index
        val target = this.target
        val unit = Unit
        return when (kind.toInt()) {
            7 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedSuspendTask).invokeSuspend(Result.success(unit))
            else -> throw IllegalArgumentException("ScopedSuspendTask kind " + kind)
        }
    }

    override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        val kind = this.kind
        // Starts as Unit. Branches replace it with the suspended marker, or with null on an
        // illegal resume.
        var outcome: Any? = Unit
        val index = this.index
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        when (kind.toInt()) {
            7 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val selector = target as PageSelector
                    this.started = true
                    if (selector.select(index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> throw IllegalArgumentException("ScopedSuspendTask kind " + kind)
        }
    }
}

