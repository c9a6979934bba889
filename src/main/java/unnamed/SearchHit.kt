package unnamed

/** A search result: the chapter (cid, vid, volume and chapter title, as ChapterListItem gives them) and the match. */
data class SearchHit(
    @JvmField val chapterId: Int,
    @JvmField val volumeId: Int,
    @JvmField val volumeTitle: String,
    @JvmField val chapterTitle: String,
    @JvmField val match: ChapterMatch,
)
