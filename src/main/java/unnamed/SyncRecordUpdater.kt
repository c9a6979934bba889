package unnamed

import kotlin.coroutines.Continuation

suspend fun CacheRepository.syncRecord(id: Int, key: String): Boolean {
    val database = database
    val record = database.getNovelDao().getNovel(id)
    val entry = database.getBookcaseDao().find(key, id)
    // Skip missing records, clean (already cloud-synced) records whose entry is already SYNCED, and entries already pending deletion.
    if (record == null || (record.cloudSynced && ObjectsUtil.areEqual(entry?.state, "SYNCED")) || ObjectsUtil.areEqual(entry?.state, "PENDING_DELETE")) {
        return false
    }
    if (!record.cloudSynced) database.getNovelDao().updateFlags(id)
    // Record the sync time from timeSource under this key as SYNCED.
    database.getBookcaseDao().upsert(LedgerEntry(id, (timeSource.invoke() as Number).toLong(), key, "SYNCED"))
    return true
}

/**
 * The last step of CacheBlocks.syncBook, run in one transaction: once the server took the book, its novels row is
 * marked cloud-synced and its ledger row for [currentAccountId] turns SYNCED ([syncRecord]).
 */
class SyncRecordUpdater(
    private val repo: CacheRepository,
    private val itemId: Int,
    private val currentAccountId: String,
    originalContinuation: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = repo.syncRecord(itemId, currentAccountId)
}
