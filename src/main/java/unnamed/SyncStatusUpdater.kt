package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database
import unnamed.CacheRepository as xc0
import unnamed.LedgerEntry as fs0

/**
 * Marks the sync entry of one book as "SYNCED", unless the book record is
 * missing or not flagged, or the entry is waiting to be deleted.
 */
class SyncStatusUpdater(
    @JvmField
    val holder: xc0,
    @JvmField
    val bookId: Int,
    @JvmField
    val key: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val database: Wenku8Database = holder.database
        val record = database.getNovelDao().getNovel(bookId)
        val entry = database.getBookcaseDao().find(key, bookId)
        // A missing entry is allowed and gets a new SYNCED row; only PENDING_DELETE blocks the
        // update.
        if (record == null || !record.inBookshelf || entry?.state == "PENDING_DELETE") {
            return
        }
        if (!record.cloudSynced) {
            database.getNovelDao().updateFlags(bookId)
        }
        // The write is skipped when the entry is already SYNCED, so its stored time is kept.
        if (entry?.state != "SYNCED") {
            val now = holder.timeSource()
            database.getBookcaseDao().upsert(fs0(bookId, now, key, "SYNCED"))
        }
    }
}
