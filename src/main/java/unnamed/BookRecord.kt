package unnamed

/** One row of the novels table, in column order; a row built from a bare aid takes these defaults. */
data class BookRecord(
    @JvmField val aid: Int = 0,
    @JvmField val contentLang: String = "SC",
    @JvmField val tocVersion: Long = 0L,
    @JvmField val tocSha256: String = "",
    @JvmField val metaSyncedAtMs: Long = 0L,
    @JvmField val title: String = "",
    @JvmField val author: String = "",
    @JvmField val bookStatus: String = "",
    @JvmField val pressId: String = "",
    @JvmField val bookLength: Int = 0,
    @JvmField val lastUpdate: String = "",
    @JvmField val latestSectionCid: Int = 0,
    @JvmField val latestSectionName: String = "",
    @JvmField val dayHits: Int = 0,
    @JvmField val totalHits: Int = 0,
    @JvmField val pushCount: Int = 0,
    @JvmField val favCount: Int = 0,
    @JvmField val tagsCsv: String = "",
    @JvmField val introShort: String = "",
    @JvmField val fullIntro: String = "",
    @JvmField val inBookshelf: Boolean = false,
    @JvmField val shelfCategory: String = "默认书架",
    @JvmField val cloudSynced: Boolean = false,
    @JvmField val hasUnreadUpdate: Boolean = false,
    @JvmField val shelfSortOrder: Int = 0,
    @JvmField val lastAccessedMs: Long = 0L,
) {
    // The names other first-commit readers give these columns: id and bookId the aid, tags the tags_csv, statusLabel
    // the book_status, category the author and genre the press (the card's tag line), subtitle the latest chapter's
    // name, summary the short intro, isUpdated has_unread_update.
    @JvmField val id: Int = aid
    @JvmField val bookId: Int = aid
    @JvmField val tags: String = tagsCsv
    @JvmField val statusLabel: String = bookStatus
    @JvmField val category: String = author
    @JvmField val genre: String = pressId
    @JvmField val subtitle: String = latestSectionName
    @JvmField val summary: String = introShort
    @JvmField val isUpdated: Boolean = hasUnreadUpdate

    /** The cover image URL, built from the aid (the table keeps none). */
    val coverUrl: String get() = RequestEncoder.encodeTitle(aid)
}
