package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Room's runBlockingUninterruptible (SuspendCaseLambda case 11), the launched part: runs the block in the scope it is
 * launched in and completes the session with the block's result or its failure.
 */
class SessionLaunchLambda(
    @JvmField val session: CompletableDeferred<Any?>,
    @JvmField val block: Function2<*, *, *>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                (block as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, cont)
            }
            session.complete(result)
        } catch (e: Throwable) {
            session.completeExceptionally(e)
        }
    }
}
