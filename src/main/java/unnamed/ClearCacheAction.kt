package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.BookRecord as BookshelfItem

/** CacheClearCoroutine's clear of the whole shelf's cache: ClearCountAction over every shelf book, its count unused. */
class ClearCacheAction(val items: List<BookshelfItem>, val cleaner: CacheCleaner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClearCountAction(cleaner, items).invoke(scope)
    }
}
