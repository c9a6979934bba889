package unnamed

/** One table-of-contents entry: a chapter joined with its volume, in reading order. */
data class ChapterListItem(
    @JvmField val aid: Int,
    @JvmField val vid: Int,
    @JvmField val volumeOrder: Int,
    @JvmField val volumeTitle: String,
    @JvmField val cid: Int,
    @JvmField val chapterOrder: Int,
    @JvmField val chapterTitle: String,
    @JvmField val isIllustrationChapter: Boolean,
)
