package unnamed

import kotlin.coroutines.Continuation

/**
 * CacheBlocks.syncBook's ending when the server took the book but no account key is known: with no ledger row to
 * settle, only the novels row of [item] is marked cloud-synced.
 */
class LocalBookshelfUpdate(
    private val repo: CacheRepository,
    private val item: BookRecord,
    originalContinuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repo.database.getNovelDao().updateFlags(item.aid)
    }
}
