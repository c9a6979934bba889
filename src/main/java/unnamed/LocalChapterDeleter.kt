/*
 * Deletes chapters chosen by variant. Variant 0 runs ChapterDeletionBlock inside a database
 * transaction. Variant 1 reruns variant 0 on the I/O dispatcher. Any other variant hands the ids
 * to ChapterListTask on that dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.CacheCleaner as CacheCleanupState
import unnamed.SuspendHelper.runInTransaction

internal class LocalChapterDeleter(
    private val id: List<Int>,
    private val cleanupState: CacheCleanupState,
    private val variant: Byte,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // only positive ids are handed to the database
                val positiveIds = prepareIds(id).filter { it > 0 }
                // If no ids remain after the filter, no transaction is opened.
                if (positiveIds.isNotEmpty()) {
                    val database = cleanupState.database
                    runInTransaction(ChapterDeletionBlock(cleanupState, positiveIds), database)
                }
            }

            1 -> withContext(cleanupState.ioDispatcher) {
                LocalChapterDeleter(id, cleanupState, 0).invoke(this)
            }

            else -> withContext(cleanupState.ioDispatcher) {
                ChapterListTask(id, cleanupState).invoke(this)
            }
        }
    }
}
