package unnamed

/** One row of bookmarks_notes; id 0 lets SQLite assign the next id. */
data class BookmarkNote(
    @JvmField val id: Long,
    @JvmField val aid: Int,
    @JvmField val vid: Int,
    @JvmField val cid: Int,
    @JvmField val chapterTitle: String,
    @JvmField val startParagraph: Int,
    @JvmField val startChar: Int,
    @JvmField val endParagraph: Int,
    @JvmField val endChar: Int,
    @JvmField val snippetText: String,
    @JvmField val noteMarkdown: String,
    @JvmField val styleType: String,
    @JvmField val colorHex: String,
    @JvmField val createdAtMs: Long,
)
