package unnamed

/** A page source that fetchPageSuspend hands its four arguments to ([fetchPage]). */
interface CoroutineContextHolder {
    suspend fun fetchPage(pageIndex: Int, scopeCoroutineCount: Int, broadPhaseCurrent: Int, broadPhaseTarget: Int)
}
