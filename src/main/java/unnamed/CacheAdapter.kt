package unnamed

/** What stateUpdateFlow watches: a snapshot-readable current value. */
interface CacheAdapter {
    val currentValue: Any?
}
