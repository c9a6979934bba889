package unnamed

/** What a cleanup removed: [removedCount] files of [removedBytes] bytes, and the [details] the steps before it gave. */
data class CleanupStats(val removedCount: Int, val removedBytes: Long, val details: List<Any?>)
