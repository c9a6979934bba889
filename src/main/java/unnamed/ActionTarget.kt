package unnamed

/** What a reader flow action waits for (ActionContinuation): [awaitCompletion] suspends until it has completed. */
interface ActionTarget {
    suspend fun awaitCompletion()
}
