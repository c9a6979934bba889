/*
 * Both suspend functions wrap the scope and source in a collector with a null third argument, then
 * pass it to a collect call for the store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun flowCollectSuspend0(
    scope: CoroutineScope,
    store: Store,
    source: StateSource,
) {
    AnimateScroll.collect(store, MutexState(scope, source, null))
}

internal suspend fun flowCollectSuspend1(
    scope: CoroutineScope,
    store: Store,
    source: StateSource,
) {
    // Throws ClassCastException when store is not a PointerInputNode.
    val z = store as PointerInputNode
    // Unlike flowCollectSuspend0, collection goes through the cast node itself rather than through
    // AnimateScroll.
    z.collectWith(ProfileStateCollector(scope, source, null))
}
