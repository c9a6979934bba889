/*
 * Runs one load request through the network repository and reacts to its result. On success it
 * clears the query and error state, cancels any running paged load, works out the next page and
 * launches loadPagedSets in the given scope, then shows a snackbar. The retry, failure, empty and
 * network-error outcomes only show a snackbar, and retry also calls onSearchSuggestion. All state
 * lives in the Compose state holders passed in, which this class reads and writes, so it shares
 * them with whatever else holds those objects. The class is itself a suspend function of a
 * CoroutineScope, so it can be passed wherever such a lambda is expected.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
// The review thread's reply post (DownloadStartAction launches it): loadGroup is ReviewReplyContinuation, loadPagedSets
// reloads the thread's posts with PagedListLoader; the routes are the outcome texts its snackbar shows.
import unnamed.PageItem as TrackingInfo
import unnamed.AppLanguage as PageTracker
import androidx.compose.foundation.lazy.LazyListState as CacheAdapter
import unnamed.ErrorKind as RetryState

class LoadStateMachine(
    private val networkRepo: NetworkRepository,
    private val pageSize: Int,
    private val sourceId: String,
    private val trackingInfo: TrackingInfo,
    private val navigator: androidx.compose.material3.SnackbarHostState,
    private val nextRoute: String,
    private val successRoute: String,
    private val onSearchSuggestion: () -> Unit,
    private val loadingRoute: String,
    private val failureRoute: String,
    private val isLoading: MutableState<Boolean>,
    private val query: MutableState<String>,
    private val errorMessage: MutableState<String>,
    private val showNoResults: MutableState<Boolean>,
    private val restoredGroupIndex: MutableIntState,
    private val scope: CoroutineScope,
    private val loadJob: MutableState<Job?>,
    private val requestCounter: MutableIntState,
    private val currentPage: MutableIntState,
    private val totalPages: MutableIntState,
    private val groups: MutableState<List<*>>,
    private val selectedIndex: MutableIntState,
    private val isFirstPageLoad: MutableState<Boolean>,
    private val initialKeepExisting: MutableState<Boolean>,
    private val retryState: MutableState<RetryState>,
    private val pageTracker: PageTracker,
    private val cacheAdapter: CacheAdapter,
    private val continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the paged load is launched in the constructor's scope
     * instead.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) = execute()

    suspend fun execute() {
        isLoading.value = true

        val requestId = trackingInfo.requestId
        val currentQuery = query.value
        // loadGroup runs on the repository's dispatcher; isLoading stays true for the whole call
        // and is cleared before any branch is handled.
        val result = withContext(networkRepo.dispatcher) {
            networkRepo.loadGroup(currentQuery, requestId, pageSize, sourceId)
        }

        isLoading.value = false
        result.let {
            when (it) {
                SuccessResult2 -> {
                    query.value = ""
                    errorMessage.value = ""
                    showNoResults.value = false
                    restoredGroupIndex.intValue = 1
                    loadJob.value?.cancel()
                    // currentLoad is the incremented counter, handed to loadPagedSets, so each
                    // launch gets a distinct number.
                    val currentLoad = requestCounter.intValue + 1
                    requestCounter.intValue = currentLoad

                    val page = currentPage.intValue
                    // A total below 1 is treated as a single page.
                    val total = totalPages.intValue.takeIf { it >= 1 } ?: 1
                    val loadedGroups = groups.value
                    val safeIndex =
                        selectedIndex.intValue.coerceIn(0, loadedGroups.size)
                    // True when the current page is before the last and at most five pages remain:
                    // page 3 of 6 gives true, page 2 of 10 gives false, and page 0 gives false.
                    val hasNext = page in 1 until total && total - page <= 5
                    // Advances one page only when hasNext is true: page 3 of 6 targets 4, page 2
                    // of 10 stays at 2, and page 0 or below starts at 1.
                    val targetPage = when {
                        page > 0 -> if (hasNext) page + 1 else page
                        else -> 1
                    }
                    // includeFirst holds only for a fresh start at page 1; it sets isFirstPageLoad
                    // and clears initialKeepExisting, and otherwise both flags are flipped.
                    val includeFirst = targetPage == 1 && !hasNext
                    if (includeFirst) {
                        isFirstPageLoad.value = true
                        initialKeepExisting.value = false
                    } else {
                        isFirstPageLoad.value = false
                        initialKeepExisting.value = true
                    }
                    retryState.value = RetryState.NONE
                    // The new job is stored in loadJob, so the next success cancels it;
                    // loadPagedSets receives these same state holders.
                    loadJob.value = scope.launch {
                        loadPagedSets(
                            includeFirst,
                            hasNext,
                            loadedGroups,
                            safeIndex,
                            targetPage,
                            networkRepo,
                            trackingInfo,
                            pageTracker,
                            currentLoad,
                            cacheAdapter,
                            requestCounter,
                            currentPage,
                            totalPages,
                            selectedIndex,
                            groups,
                            restoredGroupIndex,
                            retryState,
                            isFirstPageLoad,
                            initialKeepExisting,
                            loadJob,
                        )
                    }
                    // The snackbar is shown after the launch, so the paged load proceeds while
                    // showSnackbar suspends.
                    navigator.showSnackbar(nextRoute)
                }

                // The retry result shows successRoute and then invokes the suggestion callback.
                RetryResult -> {
                    navigator.showSnackbar(successRoute)
                    onSearchSuggestion()
                }

                is FailureResult -> {
                    navigator.showSnackbar(loadingRoute)

                }

                // A cancelled load shows nothing.
                CancelResult -> {}

                // Empty and network-error results share the failureRoute message.
                EmptyResult,
                is NetworkErrorResult,
                    -> {
                    navigator.showSnackbar(failureRoute)
                }
            }
        }
    }
}
