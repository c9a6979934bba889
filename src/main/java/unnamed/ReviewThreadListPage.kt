package unnamed

/** One page of a novel's review threads with the list's page count. */
data class ReviewThreadListPage(val totalPages: Int, val threads: List<ReviewThread>)
