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

    /** The fields under the names CleanBookLambda reads: the title line, the cover URL, the shelf badge, the volumes. */
    @JvmField val name: String = title
    @JvmField val author: String? = coverUrl as? String
    @JvmField val highlighted: Boolean = inBookshelf
    @JvmField val chapters: List<ChapterRecord> = volumes

    /** The title on the row's meta line (before the size). */
    fun title(): String = title

    /** The cached bytes (text and images) of all its chapters. */
    fun size(): Long = volumes.sumOf { v -> v.chapters.sumOf { it.textBytes + it.imageBytes } }

    /** The cids of all its cached chapters. */
    fun chapterIds(): Set<Int> = volumes.flatMapTo(LinkedHashSet()) { it.chapterIds() }
}
