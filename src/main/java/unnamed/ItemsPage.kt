package unnamed

/**
 * One page of a paged review list as ItemListLoader and PageFetchTask return it: its entries (PageItem threads,
 * or ReviewReply replies), the page's number and the list's last page (at least 1).
 */
data class ItemsPage(val items: List<Any>, val page: Int, val lastPage: Int)
