@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of SuspendTaskImpl's blocks as the decompiled class calls it (kotlin's SuspendLambda under the plain
 * signatures): a suspend lambda of [arity] arguments whose create makes the instance that runs and whose invokeSuspend
 * takes the resumed value unboxed (a value or a failure, which ResultChecks.throwOnFailure rethrows). What
 * invokeSuspend returns, unless it suspended, or what it throws resumes [completion].
 */
abstract class BaseSuspendLambda(@JvmField val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.value) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
