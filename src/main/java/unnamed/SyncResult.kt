package unnamed

/** What one book of a cloud bookcase sync came to. */
enum class SyncResult {
    ADDED,
    UPDATED,
    FAILED,
    SKIPPED_CONCURRENT_DELETE,
}
