package unnamed

/** One review [thread] of novel [novelId], opened from the list filtered by [keyword]. */
data class ReviewThreadDestination(
    @JvmField val novelId: Int,
    @JvmField val keyword: String?,
    @JvmField val thread: ReviewThread,
) : Destination
