package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** Room's runBlockingUninterruptible (SuspendCaseLambda case 11), the blocking part: waits for the session's result. */
class SessionCoroutine(
    @JvmField val session: CompletableDeferred<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = session.await()
}
