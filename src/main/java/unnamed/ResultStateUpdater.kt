/*
 * Loads one page on the repository's dispatcher and writes the outcome into shared counters and
 * Compose states, ignoring any response whose requestId no longer matches pendingCount. A success
 * updates the totals, the item list and positionCount, and a failure sets an error kind. The
 * finally block then clears the loading, refreshing and empty states.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class ResultStateUpdater(
    val scope: NetworkRepository,
    val itemRef: PageItem,
    val offset: Int,
    val limit: Int,
    val source: AppLanguage,
    val requestId: Int,
    val appendMode: Boolean,
    val pendingCount: Counter,
    val totalCount: Counter,
    val filteredCount: Counter,
    val positionCount: Counter,
    val itemsState: MutableState<Any?>,
    val lastIndex: Counter,
    val errorState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val refreshingState: MutableState<Any?>,
    val emptyState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val qd = withContext(scope.dispatcher, FetchLambda(offset, limit, scope, itemRef.id, source))

            if (qd is ApiSuccess<*>) {
                // A newer request has replaced this one, so its page is dropped before any state
                // is touched.
                if (pendingCount.get() != requestId) {
                    return
                }
                val page = qd.data as PageData
                totalCount.set(page.total)
                filteredCount.set(page.filtered)
                // With appendMode true the list is replaced and positionCount is reset to 0;
                // otherwise the page is appended and positionCount records the old size, e.g. 20
                // for a list growing from 20 to 40.
                if (appendMode) {
                    positionCount.set(0)
                    itemsState.setValue(page.items)
                } else {
                    positionCount.set((itemsState.getValue() as List<*>).size)
                    itemsState.setValue((itemsState.getValue() as List<*>) + page.items)
                }
                // When total equals filtered, lastIndex only grows: with 20 items it becomes the
                // larger of its old value and 19.
                if (totalCount.get() == filteredCount.get() && (itemsState.getValue() as List<*>).isNotEmpty()) {
                    val last = (itemsState.getValue() as List<*>).size - 1
                    lastIndex.set(maxOf(lastIndex.get(), last.coerceAtLeast(0)))
                }
            } else if (qd == ApiUnavailable) {
                if (pendingCount.get() != requestId) {
                    return
                }
                errorState.setValue(ErrorKind.API_UNAVAILABLE)
            } else if (qd is TimeoutError || qd == AuthRejected || qd is NetworkError
                || qd is ServerError || qd == EmptyResponse || qd is ParseError) {
                if (pendingCount.get() == requestId) {
                    errorState.setValue(ErrorKind.NETWORK_OR_SERVER)
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        } finally {
            // Only the newest request clears the loading flags.
            if (pendingCount.get() == requestId) {
                ContextChecks.setLoading(loadingState, false)
                ContextChecks.setRefreshing(refreshingState, false)
                emptyState.setValue(null)
            }
        }
    }
}
