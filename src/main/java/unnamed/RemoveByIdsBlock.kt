package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block (scope, continuation) that takes the books [ids] off the shelf (CacheRepository.removeBooks), on the
 * dispatcher it is run with.
 */
class RemoveByIdsBlock(
    private val ids: List<*>,
    private val repository: CacheRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { repository.removeBooks(ids as List<Int>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
