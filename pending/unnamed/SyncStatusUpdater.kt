package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database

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
        val database: Wenku8Database = holder.a
        val record = database.u().d(bookId)
        val entry = database.t().d(key, bookId)
        // A missing entry is allowed and gets a new SYNCED row; only PENDING_DELETE blocks the
        // update.
        if (record == null || !record.u || entry?.c == "PENDING_DELETE") {
            return
        }
        if (!record.w) {
            database.u().i(bookId)
        }
        // The write is skipped when the entry is already SYNCED, so its stored time is kept.
        if (entry?.c != "SYNCED") {
            val now = holder.h()
            database.t().g(fs0(bookId, now, key, "SYNCED"))
        }
    }
}
