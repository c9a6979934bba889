package unnamed

/** One row of search_history, one per query text. */
data class SearchHistoryEntry(
    @JvmField val searchedAtMs: Long,
    @JvmField val query: String,
    @JvmField val searchType: String,
)
