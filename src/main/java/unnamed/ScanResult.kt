package unnamed

/**
 * DiagnosticsScanner's storage scan, what a custom clean (CacheCleanupJob) would free: old cache files, covers in
 * imgs/ of novels off the shelf, novel rows off the shelf, saved images no cached chapter names (or unreadable), and
 * the novels with cached chapters (shelf first, then by title) for choosing what to clear.
 */
data class ScanResult(
    val oldFileBytes: Long,
    val oldFileCount: Int,
    val orphanCoverBytes: Long,
    val orphanCoverCount: Int,
    val offShelfNovelCount: Int,
    val orphanImageBytes: Long,
    val orphanImageCount: Int,
    val novels: List<AlbumRecord>,
)
