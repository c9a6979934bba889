package unnamed

/**
 * What a custom cache clean (CacheCleanupJob) removes: the cached chapters and images of the novels [identifiers],
 * old cache files ([removeOld]), covers and cached texts of novels off the shelf ([removeImages]) and saved images no
 * cached chapter names or that no longer read as images ([removeUnused]).
 */
data class CacheCleanupOptions(
    val identifiers: List<Int> = emptyList(),
    val removeOld: Boolean = false,
    val removeImages: Boolean = false,
    val removeUnused: Boolean = false,
)
