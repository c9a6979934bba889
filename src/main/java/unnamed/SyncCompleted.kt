package unnamed

/** The bookcase was read: its [books], whether the sync was [forced], its error count and whether the shelf was full. */
data class SyncCompleted(
    val books: List<CloudBook>,
    val forced: Boolean,
    val errorCount: Int = 0,
    val shelfFull: Boolean = false,
) : SyncOutcome
