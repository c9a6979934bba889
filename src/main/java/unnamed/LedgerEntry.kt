package unnamed

/** One row of cloud_bookcase_ledger: the sync state (SYNCED, PENDING_DELETE, ...) of an aid for an account. */
data class LedgerEntry(
    @JvmField val aid: Int,
    @JvmField val updatedAtMs: Long,
    @JvmField val accountKey: String,
    @JvmField val syncState: String,
)
