package unnamed

/**
 * The page layout a reader window is laid out under (ChapterReader.kt calls it LayoutConfig):
 * [pageChars] characters fill one page; [options] go along with each chapter download.
 */
data class CacheKey(
    @JvmField val pageChars: Int = 600,
    @JvmField val options: Map<String, String> = emptyMap(),
)
