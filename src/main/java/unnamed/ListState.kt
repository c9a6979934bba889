package unnamed

/**
 * The list a pager or tab row last scrolled to and its anchor item (LayoutRefreshContinuation stores it after each
 * scroll; an equal state skips the next one, and the same list animates instead of jumping).
 */
data class ListState(val items: List<*>, val anchorIndex: Int)
