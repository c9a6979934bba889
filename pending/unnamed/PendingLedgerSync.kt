package unnamed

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
        store.database.novelRepository().removeFromShelf(accountIds)
        val rowsQuery =
            buildString {
                append("SELECT * FROM cloud_bookcase_ledger WHERE aid IN (")
                CollectionUtils.appendPlaceholders(accountIds.size, this)
                append(")")
            }
        // Rows are read before the PENDING_DELETE rows below are written, so the loop only settles
        // rows that existed before this call.
        val existingRows: List<LedgerEntry> =
            runDatabaseBlock(repository.database, true, false, TaggedFunction(rowsQuery, accountIds, 22))
        // With a null ownerId nothing is recorded, and every existing row counts as another
        // owner's unless its owner is also null.
        if (ownerId != null) {
            val foreignRows =
                accountIds.map { aid ->
                    LedgerEntry(aid, timestamp, ownerId, "PENDING_DELETE")
                }
            runDatabaseBlock(repository.database, false, true, TaggedFunction(repository, foreignRows, 21))
        }
        existingRows.forEach { row ->
            if (row.ownerId != ownerId) {
                // Rows in any other state are left unchanged.
                when (row.state) {
                    "SYNCED" ->
                        repository.update(
                            LedgerEntry.copyOf(row, null, timestamp, 3),
                        )

                    "PENDING_ADD" ->
                        runDatabaseBlock(
                            repository.database,
                            false,
                            true,
                            OwnerAidBlock(row.ownerId, row.aid, 1),
                        )
                }
            }
        }
    }
}
