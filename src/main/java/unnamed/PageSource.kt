package unnamed

/** What stateUpdateSource observes: it hands the enabled flag and the block on to observe. */
fun interface PageSource {
    suspend fun observe(enabled: Boolean, block: suspend (Any?) -> Unit)
}
