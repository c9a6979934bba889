package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The calls LoadStateMachine (the review thread's reply post) makes under its own names.

/** The thread id a reply goes to. */
val PageItem.requestId: Int get() = id

/** Posts the reply text to thread requestId of novel pageSize (ReviewReplyContinuation; sourceId names the screen). */
suspend fun NetworkRepository.loadGroup(text: String, requestId: Int, pageSize: Int, sourceId: String): LoadResult =
    ReviewReplyContinuation(this, text, requestId, pageSize, sourceId).invoke()

private fun MutableIntState.counter() = Counter(this)

/** Reloads the thread's posts after a reply: PagedListLoader with the reply's states in its parameters' order. */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.loadPagedSets(
    reset: Boolean, useDirectList: Boolean, initialItems: List<*>, chunkSize: Int, startIndex: Int, repository: NetworkRepository,
    thread: PageItem, language: AppLanguage, requestId: Int, listState: LazyListState, requestCounter: MutableIntState,
    nextPage: MutableIntState, lastPage: MutableIntState, lastSize: MutableIntState, items: MutableState<List<*>>,
    maxIndex: MutableIntState, state: MutableState<ErrorKind>, loading: MutableState<Boolean>, loadingMore: MutableState<Boolean>,
    skipLoad: MutableState<Job?>,
) = PagedListLoader(reset, useDirectList, initialItems as List<Any>, chunkSize, startIndex, repository, thread, language, requestId, listState,
    requestCounter.counter(), nextPage.counter(), lastPage.counter(), lastSize.counter(), items as MutableState<List<Any>>, maxIndex.counter(),
    state as MutableState<ErrorKind?>, loading, loadingMore, skipLoad as MutableState<Any?>).invoke(this)
