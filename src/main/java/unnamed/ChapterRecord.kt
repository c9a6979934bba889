package unnamed

/** A volume in DiagnosticsScanner's scan (vid -aid holds chapters of no known volume) with its cached chapters. */
data class ChapterRecord(
    val vid: Int,
    val aid: Int,
    val order: Int,
    @JvmField val title: String,
    val chapters: List<CustomCacheChapterItem>,
) {
    /** The vid and the chapters under the names CleanBookLambda reads; value is what a volume row's click hands on. */
    @JvmField val id: Int = vid
    @JvmField val items: List<CustomCacheChapterItem> = chapters
    @JvmField val value: Int = vid

    /** The cids of its cached chapters (a volume checkbox selects them). */
    fun chapterIds(): Set<Int> = chapters.mapTo(LinkedHashSet()) { it.cid }
}
