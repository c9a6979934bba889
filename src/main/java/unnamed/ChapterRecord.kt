package unnamed

/** A volume in DiagnosticsScanner's scan (vid -aid holds chapters of no known volume) with its cached chapters. */
data class ChapterRecord(
    val vid: Int,
    val aid: Int,
    val order: Int,
    val title: String,
    val chapters: List<CustomCacheChapterItem>,
)
