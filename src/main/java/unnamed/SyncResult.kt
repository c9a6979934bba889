package unnamed

/** What one book of a cloud bookcase sync came to. */
enum class SyncResult {
    ADDED,
    REFRESHED,
    FAILED,
    SKIPPED_CONCURRENT_DELETE,
}
