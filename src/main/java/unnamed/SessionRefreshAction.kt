package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block MainActivity launches on resume (kind 4): the automatic, throttled update check of
 * AccountSessionStore (refresh(false): at most once a day).
 */
class SessionRefreshAction(
    @JvmField val sessionStore: AccountSessionStore,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sessionStore.refresh(false)
    }
}
