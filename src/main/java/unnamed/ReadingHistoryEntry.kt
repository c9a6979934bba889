package unnamed

/**
 * One row of the reading history: a reading_progress row joined with its novel's title, author and shelf flag
 * (ReadingQueryHandler cases 9 and 11 read it, case 8 keys it "history_" + aid).
 */
data class ReadingHistoryEntry(
    @JvmField val aid: Int,
    @JvmField val vid: Int,
    @JvmField val cid: Int,
    @JvmField val volumeTitle: String,
    @JvmField val chapterTitle: String,
    @JvmField val paragraphIndex: Int,
    @JvmField val charOffset: Int,
    @JvmField val progressPermille: Int,
    @JvmField val updatedAtMs: Long,
    @JvmField val novelTitle: String,
    @JvmField val novelAuthor: String,
    @JvmField val inBookshelf: Boolean,
)
