/*
 * Holds everything StateRefresher.refresh needs, so a caller can start a refresh later by
 * supplying only the pointer event scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StateRefreshJob(
    private val scope: CoroutineScope,
    private val store: StateStore<*>,
    private val onStart: (Any?) -> Unit,
    private val onUpdate: (Any?) -> Unit,
    private val transform: Function3<Any?, Any?, Any?, Any?>,
    private val onError: (Any?) -> Unit,
) {
    suspend fun refresh(eventScope: PointerEventScope) {
        StateRefresher.refresh(eventScope, scope, store, onStart, onUpdate, transform, onError)
    }
}
