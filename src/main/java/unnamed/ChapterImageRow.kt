package unnamed

/** The inline image URLs (a JSON array) of one cached chapter. */
data class ChapterImageRow(
    @JvmField val cid: Int,
    @JvmField val imageUrlsJson: String,
)
