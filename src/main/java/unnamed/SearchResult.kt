package unnamed

/**
 * The outcome of an in-book search: chapters searched, whether hits past the 500 cap were dropped, and the hits.
 * ChapterSearchCoroutine names it ChapterSearchResult, ReaderSearchScreen SearchResult.
 */
data class SearchResult(
    @JvmField val searchedChapters: Int,
    @JvmField val truncated: Boolean,
    @JvmField val matches: List<SearchHit>,
)

typealias ChapterSearchResult = SearchResult
