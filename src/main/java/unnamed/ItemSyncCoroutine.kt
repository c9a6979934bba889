/*
 * Runs one page load on the repository's context through ItemListLoader and folds the resulting
 * ApiResult into Compose state. On success, the page's page and lastPage values go into two
 * counters. The item list is then either swapped for the loaded items (retry) or extended with
 * only the items whose ids are unseen. ApiUnavailableResult and the six failure types each map to
 * one ErrorKind. The finally block and the two catch blocks share the same reset of loading,
 * refreshing and pendingRequest, so that reset also runs when the load throws. create copies every
 * constructor value into a fresh instance for each invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.Counter as ListState
// The guessed names of this file, as the build holds them: the filter is the list's language (ItemListLoader's
// fourth argument), the items are the thread list's PageItems, and the failures are ApiResult's, in ItemListLoader's order.
import unnamed.AppLanguage as ChapterCallback
import unnamed.PageItem as ItemRef
import unnamed.ApiUnavailable as ApiUnavailableResult
import unnamed.TimeoutError as HttpFailure
import unnamed.AuthRejected as OfflineFailure
import unnamed.NetworkError as ServerFailure
import unnamed.ServerError as ParseFailure
import unnamed.EmptyResponse as TimeoutFailure
import unnamed.ParseError as OtherFailure

// The load runs on the repository's dispatcher; the page counters take the page's number and its last page.
private val NetworkRepository.context get() = scope
/**
 * ids reads the page's page value and failed reads its lastPage; these are what itemIdsState and
 * failureIdsState receive.
 */
private val ItemsPage.ids get() = page
private val ItemsPage.failed get() = lastPage
/**
 * These INSTANCE helpers return the receiver, so X.INSTANCE below is the object X itself.
 */
private val ApiUnavailableResult.INSTANCE get() = this
private val OfflineFailure.INSTANCE get() = this
private val TimeoutFailure.INSTANCE get() = this

/**
 * 按 [offset]/[limit] 加载一页条目并写回列表状态；仅当 [version] 仍等于 [token] 时更新，结束时清除加载标记。
 */
class ItemSyncCoroutine(
    @JvmField val source: NetworkRepository,
    @JvmField val offset: Int,
    @JvmField val limit: Int,
    @JvmField val filter: ChapterCallback,
    @JvmField val token: Int,
    @JvmField val retry: Boolean,
    @JvmField val version: ListState,
    @JvmField val itemIdsState: ListState,
    @JvmField val failureIdsState: ListState,
    @JvmField val currentItems: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val loadingFlag: MutableState<Any?>,
    @JvmField val refreshingFlag: MutableState<Any?>,
    @JvmField val pendingRequest: MutableState<Any?>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), SuspendFunction2 {

    /**
     * False until the load has been started; a later call with it true is the resume carrying the
     * loader's result.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ItemSyncCoroutine(
            source, offset, limit, filter, token, retry, version, itemIdsState, failureIdsState,
            currentItems, errorState, loadingFlag, refreshingFlag, pendingRequest, completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ItemSyncCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        val started = this.started
        val response: Any?
        if (started) {
            if (!started) {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            response = try {
                ResultChecks.throwOnFailure(result)
                result
            } catch (e: Throwable) {
                // When a resume carries a failure and the token is still current, the three flags
                // are cleared; the error is then rethrown so it reaches the caller.
                if (version.get() == token) {
                    StateUpdates.setBoolean(loadingFlag, false)
                    StateUpdates.setFlag(refreshingFlag, false)
                    pendingRequest.setValue(null)
                }
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            response = try {
                this.started = true
                // The loader receives limit, source, offset and filter and runs in source.context.
                // If it suspends, the result arrives on the resume path above.
                CoroutineUtils.withContext(source.context, ItemListLoader(limit, source, offset, filter, null), this)
            } catch (e: Throwable) {
                if (version.get() == token) {
                    StateUpdates.setBoolean(loadingFlag, false)
                    StateUpdates.setFlag(refreshingFlag, false)
                    pendingRequest.setValue(null)
                }
                throw e
            }
            val suspended = COROUTINE_SUSPENDED
            if (response === suspended) {
                return suspended
            }
        }
        val unit = Unit
        try {
            val outcome = response as ApiResult<*>
            if (outcome is ApiSuccess<*>) {
                // A newer load has changed version, so this one returns without writing. The
                // finally block skips its reset for the same reason.
                if (version.get() != token) {
                    return unit
                }
                itemIdsState.set((outcome.value as ItemsPage).ids)
                failureIdsState.set((outcome.value as ItemsPage).failed)
                val items: List<*>
                // With retry, the loaded page replaces the current list outright.
                if (retry) {
                    items = (outcome.value as ItemsPage).items
                } else {
                    // Without retry, loaded items whose id is already in the current list are
                    // dropped and the rest are appended in order. For example, current ids [1, 2]
                    // and loaded [2, 3, 4] give [1, 2, 3, 4]. known is not updated inside the
                    // loop, so an id repeated within the page is kept each time it appears.
                    val known = HashSet<Any?>()
                    val iterator = CollectionUtils2.asSequence(currentItems.getValue() as List<*>).iterator()
                    while (iterator.hasNext()) {
                        val ref = iterator.next() as ItemRef
                        known.add(ref.id)
                    }
                    val current = currentItems.getValue() as List<*>
                    val loaded = (outcome.value as ItemsPage).items
                    val fresh = ArrayList<Any?>()
                    val size = loaded.size
                    var i = 0
                    while (i < size) {
                        val item = loaded[i]
                        i++
                        val id = (item as ItemRef).id
                        if (!known.contains(id)) {
                            fresh.add(item)
                        }
                    }
                    items = CollectionUtils2.plus(current, fresh)
                }
                currentItems.setValue(items)
                return unit
            }
            // The result is compared against the ApiUnavailableResult object through
            // EqualityUtils.areEqual rather than by a type check.
            if (EqualityUtils.areEqual(outcome, ApiUnavailableResult.INSTANCE)) {
                if (version.get() == token) {
                    errorState.setValue(ErrorKind.API_UNAVAILABLE)
                }
                return unit
            }
            // The six remaining failure types all map to one error. An ApiResult that is neither a
            // success nor any of them throws NoWhenBranchMatchedException, and the finally block
            // still runs.
            if (outcome !is HttpFailure && !EqualityUtils.areEqual(outcome, OfflineFailure.INSTANCE)
                && outcome !is ServerFailure && outcome !is ParseFailure
                && !EqualityUtils.areEqual(outcome, TimeoutFailure.INSTANCE) && outcome !is OtherFailure
            ) {
                throw NoWhenBranchMatchedException()
            }
            if (version.get() == token) {
                errorState.setValue(ErrorKind.NETWORK_OR_SERVER)
            }
            return unit
        } finally {
            // Runs on every return and throw from the try, so whenever the token matches, the
            // flags end cleared.
            if (version.get() == token) {
                StateUpdates.setBoolean(loadingFlag, false)
                StateUpdates.setFlag(refreshingFlag, false)
                pendingRequest.setValue(null)
            }
        }
    }
}
