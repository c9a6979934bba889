package unnamed

/** The unified search screen: its tab, the query, the search type and the filter text. */
data class SearchDestination(
    @JvmField val tab: Int,
    @JvmField val query: String?,
    @JvmField val sort: SearchSort?,
    @JvmField val filter: String?,
) : Destination
