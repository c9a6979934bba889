package unnamed

/** Where a paged list is scrolled to: the first visible item and its offset (ArticleLoader resets it on refresh). */
data class ScrollPosition(val index: Int, val offset: Int)
