package unnamed

/** A cached chapter without its text (DispatchFunction's case 12): its size and its inline image URLs (JSON array). */
data class SavedEntry(
    @JvmField val cid: Int,
    @JvmField val aid: Int,
    @JvmField val byteLength: Int,
    @JvmField val imageCount: Int,
    @JvmField val imageUrlsJson: String?,
)
