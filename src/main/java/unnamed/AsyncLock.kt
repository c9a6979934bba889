package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * The lock BackgroundTaskCoroutine's session restore (kind 6) holds while it logs in: a kotlinx Mutex whose lock is
 * called with the continuation passed by hand (COROUTINE_SUSPENDED while another holder has it).
 */
class AsyncLock {
    private val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    fun lock(continuation: Continuation<*>): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
