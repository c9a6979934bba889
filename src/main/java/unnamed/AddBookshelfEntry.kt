package unnamed

import kotlin.coroutines.Continuation

/**
 * The local half of CacheBlocks.syncBook, run in one transaction: the novels row of [item] goes on the shelf (a
 * book not yet on it into [shelfName]; a blank [title] keeps the stored one) and is not cloud-synced yet; for a
 * known [accountId] its ledger row turns PENDING_ADD at [now].
 */
class AddBookshelfEntry(
    private val repo: CacheRepository,
    private val item: BookRecord,
    private val shelfName: String,
    private val title: String,
    private val accountId: String?,
    private val now: Long,
    originalContinuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val novels = repo.database.getNovelDao()
        val row = novels.getNovel(item.aid) ?: item
        novels.upsert(row.copy(
            title = title.ifEmpty { row.title },
            inBookshelf = true,
            shelfCategory = if (row.inBookshelf) row.shelfCategory else shelfName,
            cloudSynced = false,
        ))
        if (accountId != null) {
            repo.database.getBookcaseDao().upsert(LedgerEntry(item.aid, now, accountId, "PENDING_ADD"))
        }
    }
}
