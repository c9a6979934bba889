package unnamed

/** One page of a novel list: the list's page count and this page's novels. */
data class NovelListPage(val totalPages: Int, val items: List<NovelInfo>)
