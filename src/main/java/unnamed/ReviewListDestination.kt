package unnamed

/** The reviews of novel [novelId], filtered by [keyword]. */
data class ReviewListDestination(@JvmField val novelId: Int, @JvmField val keyword: String?) : Destination
