package unnamed

/** One row of the chapters table. */
data class ChapterEntity(
    @JvmField val cid: Int,
    @JvmField val vid: Int,
    @JvmField val aid: Int,
    @JvmField val order: Int,
    @JvmField val title: String,
    @JvmField val isIllustrationChapter: Boolean,
)
