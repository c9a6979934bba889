package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Kotlin flow operators under the name LayoutRefreshContinuation calls: the first value the predicate accepts. */
object CoroutineOps {
    suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}
