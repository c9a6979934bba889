package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.BookRecord as BookshelfItem

/**
 * CacheClearCoroutine's clear of the given books' caches (on the cleaner's IO dispatcher): their cached chapters and
 * the images only they name, through CacheCleaner.cleanNovels; the covers stay. What it removed, for the snackbar.
 */
class ClearCountAction(val cleaner: CacheCleaner, val items: List<BookshelfItem>) : suspend (CoroutineScope) -> CleanupResult {
    override suspend fun invoke(scope: CoroutineScope): CleanupResult = CacheCleaner.cleanNovels(
        cleaner.database, items.map { it.aid }, cleaner.storageRoots(), cleaner.cacheDir(), cleaner.context, false, cleaner.action)
}
