package unnamed

/** A novel in DiagnosticsScanner's scan: its cached chapters by volume ([ChapterRecord]) and its cover URL. */
data class AlbumRecord(
    val aid: Int,
    val title: String,
    val coverUrl: Any?,
    val inBookshelf: Boolean,
    val volumes: List<ChapterRecord>,
)
