package unnamed

/** A novel's full meta as WenkuXmlParsers.parseNovelMeta reads it. */
data class BookOverrides(
    val aid: Int,
    val title: String,
    val author: String,
    val dayHits: Int,
    val totalHits: Int,
    val pushCount: Int,
    val favCount: Int,
    val pressId: String,
    val bookStatus: String,
    val bookLength: Int,
    val lastUpdate: String,
    val latestChapterId: Int,
    val latestChapterTitle: String,
    val tags: String,
) {
    /** The cover image URL, built from the aid (the meta reply carries none). */
    val coverUrl: String get() = RequestEncoder.encodeTitle(aid)
}
