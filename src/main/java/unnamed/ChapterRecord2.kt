package unnamed

/** The table-of-contents metadata of a novels row. */
data class ChapterRecord2(
    @JvmField val aid: Int,
    @JvmField val tocVersion: Long,
    @JvmField val metaSyncedAtMs: Long,
    @JvmField val contentLang: String,
    @JvmField val tocSha256: String,
)
