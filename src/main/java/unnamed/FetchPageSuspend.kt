/*
 * Passes the page index and the three counts unchanged to fetchPage on the given holder.
 */
package unnamed

internal suspend fun fetchPageSuspend(
    CoroutineContextHolder: CoroutineContextHolder,
    pageIndex: Int,
    scopeCoroutineCount: Int,
    broadPhaseCurrent: Int,
    broadPhaseTarget: Int,
) {
    CoroutineContextHolder.fetchPage(pageIndex, scopeCoroutineCount, broadPhaseCurrent, broadPhaseTarget)
}
