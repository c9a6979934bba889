package unnamed

/** One row of reading_progress: where the user stopped in a novel, one row per aid. */
data class ReadingProgressEntity(
    @JvmField val aid: Int,
    @JvmField val vid: Int,
    @JvmField val cid: Int,
    @JvmField val volumeTitle: String,
    @JvmField val chapterTitle: String,
    @JvmField val paragraphIndex: Int,
    @JvmField val charOffset: Int,
    @JvmField val legacyScrollPx: Int,
    @JvmField val progressPermille: Int,
    @JvmField val updatedAtMs: Long,
)
