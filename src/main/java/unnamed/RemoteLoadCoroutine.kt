/*
 * Runs a two-argument suspend lambda as an explicit state machine. When fromCache is true, it
 * removes the cached entry for requestId on the repository dispatcher and then loads path.
 * Otherwise it saves the current preferences, or a default built from requestId, language and
 * region, and then loads fallbackPath. state records which suspending call is pending, so each
 * resume picks up in the right branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.CacheRepository as LocalRepository

class RemoteLoadCoroutine(
    val fromCache: Boolean,
    val repository: LocalRepository,
    val requestId: Int,
    val loader: ContentLoader,
    val path: String,
    val language: String,
    val region: String,
    val fallbackPath: String,
    val prefsFlow: jg3,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), SuspendFunction2 {

    /**
     * 0 is not started, 1 is removal pending, 2 is path load pending, 3 is save pending and 4 is
     * fallback load pending. Any other value reports a resume before invoke.
     */
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance starts at state 0 and is bound to completion.
        return RemoteLoadCoroutine(fromCache, repository, requestId, loader, path, language, region, fallbackPath, prefsFlow, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each invoke runs a fresh instance, so state is never shared between calls.
        return (create(scope as CoroutineScope, completion as Continuation<*>) as RemoteLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        var loadFallback = false
        when (state.toInt()) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                if (!fromCache) {
                    // prefsFlow.value must be a PreferencesState.
                    val preferences = (prefsFlow.value as PreferencesState).preferences
                    val userPreferences = preferences ?: UserPreferences(
                        requestId, null, 0L, null, 0L, language, region, null, null, 0, null, 0, null, 0, 0, 0, 0, null, null,
                        null, false, 0, 0L, 67108766
                    )
                    // state is set before the call so that a suspended save resumes in branch 3
                    // and goes on to the fallback load.
                    state = 3
                    if (LocalRepository.savePreferences(repository, userPreferences, this) == suspended) {
                        return suspended
                    }
                    loadFallback = true
                } else {
                    val requestIds = h88.J(requestId)
                    state = 1
                    val removed = CoroutineUtils.withContext(repository.dispatcher, RemoveByIdsBlock(requestIds, repository, null), this)
                    // Only COROUTINE_SUSPENDED leaves here; any other return counts as finished
                    // and falls through to the path load.
                    if ((if (removed != suspended) unit else removed) == suspended) {
                        return suspended
                    }
                }
            }
            // The removal finished, so loadFallback stays false and path is loaded next.
            1 -> CoroutineUtils.throwOnFailure(result)
            2 -> {
                CoroutineUtils.throwOnFailure(result)
                return unit
            }
            3 -> {
                CoroutineUtils.throwOnFailure(result)
                loadFallback = true
            }
            4 -> {
                CoroutineUtils.throwOnFailure(result)
                return unit
            }
            else -> {
                ru.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (loadFallback) {
            state = 4
            // A load that ends without suspending returns Unit at once, the same as a resume in
            // state 4.
            if (ContentLoader.load(loader, fallbackPath, null, null, this, 14) == suspended) {
                return suspended
            }
            return unit
        }
        state = 2
        if (ContentLoader.load(loader, path, null, null, this, 14) == suspended) {
            return suspended
        }
        return unit
    }
}
