package unnamed

/** One paged novel list of ArticleLoader (the Latest tab, a ranking): its pages loaded so far, flags and last error. */
data class PageState(
    val target: FlagTarget,
    val items: List<NovelItem>,
    val currentPage: Int,
    val totalPages: Int,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean,
    val errorKind: ErrorKind?,
    val errorCode: Int?,
) {
    /** A next page exists and no load of this list is running. */
    fun canLoadMore(): Boolean =
        currentPage in 1 until totalPages && !isLoading && !isRefreshing && !isLoadingMore
}
