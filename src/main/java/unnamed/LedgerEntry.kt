package unnamed

/** One row of cloud_bookcase_ledger: the sync state (SYNCED, PENDING_ADD, PENDING_DELETE) of an aid for an account (account_key). */
data class LedgerEntry(
    @JvmField val aid: Int,
    @JvmField val updatedAtMs: Long,
    @JvmField val ownerId: String,
    @JvmField val state: String,
)
