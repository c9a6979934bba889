/*
 * Runs one paged load request. The list is seeded from initialItems, then pages are fetched from
 * startIndex on the repository's dispatcher, and each page is appended to the shared items state
 * while the page counters are recorded. Before writing any result, each step compares throttle
 * with requestId, so a request that has been superseded stops changing shared state. Failures map
 * to an ErrorKind, reaching the last page scrolls to the final item, and the finally block clears
 * the loading flags.
 */
package unnamed

import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
// PagedListLoader loads the posts of one review thread (a PageItem of the thread list) from page startIndex on,
// through the review repository NetworkRepository; its results are the API's (ApiResult) variants.
import androidx.compose.foundation.lazy.LazyListState as ListScroller
import unnamed.NetworkRepository as HostScope
import unnamed.PageItem as TrackingInfo
import unnamed.AuthRejected as NoNetwork
import unnamed.NetworkError as HttpFailure
import unnamed.TimeoutError as ResponseError
import unnamed.EmptyResponse as TimedOut
import unnamed.ParseError as UnexpectedError
import unnamed.ContextChecks as LoadingFlags

class PagedListLoader(
    val reset: Boolean,
    val useDirectList: Boolean,
    val initialItems: List<Any>,
    val chunkSize: Int,
    val startIndex: Int,
    val loaderConfig: HostScope,
    val pagingConfig: TrackingInfo,
    val source: AppLanguage,
    val requestId: Int,
    val listScroller: ListScroller,
    val throttle: Counter,
    val nextPage: Counter,
    val lastPage: Counter,
    val lastSize: Counter,
    val items: MutableState<List<Any>>,
    val maxIndex: Counter,
    val state: MutableState<ErrorKind?>,
    val loading: MutableState<Boolean>,
    val loadingMore: MutableState<Boolean>,
    val skipLoad: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // For example, with 50 initial items and a chunkSize of 20, the list is seeded with 20
            // items unless reset or useDirectList applies.
            var accumulated = if (reset) emptyList() else if (useDirectList) initialItems else initialItems.take(chunkSize)
            var currentStart = startIndex
            var reachedEnd = false
            var iterations = 0
            // Fetch at most six pages, continuing only while the remaining gap stays small.
            while (iterations < 6) {
                // Only successful pages increase iterations, and every failure returns, so at most
                // six pages are added.
                val previousSize = accumulated.size
                val chunk = withContext(
                    loaderConfig.dispatcher,
                    PageFetchTask(currentStart, previousSize, loaderConfig, pagingConfig.id, source),
                )
                when (chunk) {
                    is ApiSuccess -> {
                        // A newer request has taken over; drop this result.
                        if (throttle.get() != requestId) return
                        iterations++
                        val page = chunk.data
                        val merged = accumulated + page.items
                        nextPage.set(page.page)
                        lastPage.set(page.lastPage)
                        // Records the list size from before this page was appended.
                        lastSize.set(previousSize)
                        items.value = merged
                        // For example, 45 merged items on the last page with maxIndex at 30 raise
                        // it to 44; the value never decreases.
                        if (nextPage.get() == lastPage.get() && merged.isNotEmpty()) {
                            maxIndex.set(max(maxIndex.get(), (merged.size - 1).coerceAtLeast(0)))
                        }
                        // For example, page 3 of 3 leaves 0 and ends the loop. Page 2 of 10 leaves
                        // 8 and stops without scrolling. Page 2 of 6 leaves 4 and continues at
                        // page 3.
                        val remaining = page.lastPage - page.page
                        if (remaining <= 0) {
                            reachedEnd = true
                            break
                        }
                        if (remaining > 5) break
                        currentStart = page.page + 1
                        // The merged list becomes the base for the next fetch.
                        accumulated = merged
                    }
                    ApiUnavailable -> {
                        if (throttle.get() == requestId) state.value = ErrorKind.API_UNAVAILABLE
                        return
                    }
                    is ServerError, NoNetwork, is HttpFailure, is ResponseError, TimedOut, is UnexpectedError -> {
                        if (throttle.get() == requestId) state.value = ErrorKind.NETWORK_OR_SERVER
                        return
                    }
                }
            }
            // Stopping because of the page limit or a large gap leaves reachedEnd false, so no
            // scroll happens.
            if (reachedEnd && throttle.get() == requestId && items.value.isNotEmpty()) {
                listScroller.scrollToItem(items.value.lastIndex, 0)
            }
        } finally {
            // Only the latest request may reset the shared loading state.
            if (throttle.get() == requestId) {
                // The finally block runs on normal completion, on early return, on an exception
                // and on cancellation.
                LoadingFlags.setLoading(loading, false)
                LoadingFlags.setLoadingMore(loadingMore, false)
                skipLoad.value = null
            }
        }
    }
}
