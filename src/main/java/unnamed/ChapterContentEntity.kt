package unnamed

/** One row of the chapter_contents table: the cached text of a chapter and its inline image URLs. */
data class ChapterContentEntity(
    @JvmField val cid: Int,
    @JvmField val aid: Int,
    @JvmField val contentLang: String,
    @JvmField val contentText: String,
    @JvmField val byteLength: Int,
    @JvmField val imageUrlsJson: String,
    @JvmField val imageCount: Int,
    @JvmField val sha256Checksum: String,
    @JvmField val downloadedAtMs: Long,
)
