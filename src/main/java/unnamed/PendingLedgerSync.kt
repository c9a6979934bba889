package unnamed

import androidx.room.util.appendPlaceholders
import java.util.ArrayList

/**
 * Removes the given books from the shelf, records them as PENDING_DELETE for [ownerId] in the
 * cloud bookcase ledger and settles the existing ledger rows of other owners:
 *   - SYNCED      → updated with [timestamp]
 *   - PENDING_ADD → handed to a write transaction for that owner and book
 */
internal class PendingLedgerSync(
    private val store: CacheRepository,
    private val accountIds: ArrayList<Int>,
    private val repository: BookcaseRepository,
    private val ownerId: String?,
    private val timestamp: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        store.database.getNovelDao().removeFromBookshelf(accountIds)
        val rowsQuery =
            buildString {
                append("SELECT * FROM cloud_bookcase_ledger WHERE aid IN (")
                appendPlaceholders(this, accountIds.size)
                append(")")
            }
        // Rows are read before the PENDING_DELETE rows below are written, so the loop only settles
        // rows that existed before this call.
        val existingRows: List<LedgerEntry> =
            repository.query(rowsQuery, accountIds)
        // With a null ownerId nothing is recorded, and every existing row counts as another
        // owner's unless its owner is also null.
        if (ownerId != null) {
            val foreignRows =
                accountIds.map { aid ->
                    LedgerEntry(aid, timestamp, ownerId, "PENDING_DELETE")
                }
            repository.saveAll(foreignRows)
        }
        existingRows.forEach { row ->
            if (row.ownerId != ownerId) {
                // Rows in any other state are left unchanged.
                when (row.state) {
                    "SYNCED" ->
                        repository.upsert(
                            row.copy(updatedAtMs = timestamp),
                        )

                    "PENDING_ADD" ->
                        repository.delete(row.ownerId, row.aid)
                }
            }
        }
    }
}
