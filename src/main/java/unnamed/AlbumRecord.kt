package unnamed

/** A novel in DiagnosticsScanner's scan: its cached chapters by volume ([ChapterRecord]) and its cover URL. */
data class AlbumRecord(
    val aid: Int,
    val title: String,
    val coverUrl: Any?,
    val inBookshelf: Boolean,
    val volumes: List<ChapterRecord>,
) {
    /** The aid under the name the custom-clean keys read it (DispatchFunction case 26, CleanBookLambda). */
    @JvmField val id: Int = aid
}
