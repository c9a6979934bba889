package unnamed

/** The detail of novel [novelId] full screen (on wide screens it shows beside the home tabs instead). */
data class NovelDetailDestination(@JvmField val novelId: Int, @JvmField val title: String?) : Destination
