package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector a completion action gets after the upstream failed (kotlinx.coroutines' internal
 * ThrowingCollector): any emit throws the upstream's exception.
 */
class FailedCollector(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}
