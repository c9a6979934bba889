package unnamed

/**
 * What a cache clean removed: novel rows dropped, files deleted and their bytes, cached novel rows purged
 * (CacheBlocks.cleanUp's off-shelf novels) and images deleted. Nothing removed is all zeros.
 */
data class CleanupResult(
    val removedRecords: Int = 0,
    val deletedFiles: Int = 0,
    val totalBytes: Long = 0L,
    val coverCacheDeleted: Int = 0,
    val deletedImages: Int = 0,
)
