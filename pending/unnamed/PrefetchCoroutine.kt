/*
 * Runs animateScroll from startIndex to endIndex, using an ItemLayout over scope and owner and the
 * owner's current scroll spec.
 */
package unnamed

suspend fun PrefetchCoroutine(
    scope: PrefetchScope,
    owner: CacheAdapter,
    startIndex: Int,
    endIndex: Int,
) {
    animateScroll(
        ItemLayout(scope, owner, 0),
        startIndex,
        endIndex,
        100,
        owner.state.value.scrollSpec,
    )
}
