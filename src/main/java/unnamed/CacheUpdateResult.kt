package unnamed

/**
 * Counts of a batch over shelf books (CacheRepository.startDownloadBatch, which named it CollectionSizes): books
 * updated, chapters cached, books failed, and whether the batch did not run because another sync held the lock.
 */
data class CacheUpdateResult(
    val updatedBooks: Int,
    val cachedChapters: Int,
    val failedBooks: Int,
    val busy: Boolean,
)
