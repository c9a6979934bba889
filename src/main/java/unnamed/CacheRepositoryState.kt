package unnamed

/**
 * What CacheRepository publishes of the cloud bookshelf (it named it CacheCleanupState; other files use that name
 * for a repository): five lists that start empty, the refresh and download flags, and the ids being worked on.
 */
data class CacheRepositoryState(
    val list1: List<Any?>,
    val list2: List<Any?>,
    val list3: List<Any?>,
    val list4: List<Any?>,
    val list5: List<Any?>,
    val isRefreshing: Boolean,
    val isLoading: Boolean,
    val pendingIds: Set<Int>,
)
