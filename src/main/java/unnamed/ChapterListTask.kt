package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * LocalChapterDeleter's other variant: the chapters [cids] go with their cached texts and the images no other cached
 * chapter names (CacheCleaner.cleanChapters); the covers stay.
 */
class ChapterListTask(val cids: List<Int>, val cleaner: CacheCleaner) : suspend (CoroutineScope) -> CleanupResult {
    override suspend fun invoke(scope: CoroutineScope): CleanupResult = CacheCleaner.cleanChapters(
        cleaner.database, prepareIds(cids).filter { it > 0 }, cleaner.storageRoots(), cleaner.cacheDir(), cleaner.context, false, cleaner.action)
}
