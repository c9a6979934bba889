package unnamed

/** The outcome of an in-book search: chapters searched, whether hits past the 500 cap were dropped, and the hits. */
data class ChapterSearchResult(
    @JvmField val searchedChapters: Int,
    @JvmField val truncated: Boolean,
    @JvmField val matches: List<SearchHit>,
)
