package unnamed

/** A chapter_contents row without its text: the text's length in characters stands in for it. */
data class ChapterContentRow(
    @JvmField val cid: Int,
    @JvmField val aid: Int,
    @JvmField val contentLang: String,
    @JvmField val characterCount: Int,
    @JvmField val byteLength: Int,
    @JvmField val imageUrlsJson: String,
    @JvmField val imageCount: Int,
    @JvmField val contentSha256: String,
    @JvmField val downloadedAtMs: Long,
)
