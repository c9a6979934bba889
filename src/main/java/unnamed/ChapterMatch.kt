package unnamed

/** One occurrence of a searched text: the chapter, the paragraph's index among its blocks, the offset and the paragraph. */
data class ChapterMatch(
    @JvmField val chapterId: Int,
    @JvmField val paragraphIndex: Int,
    @JvmField val charOffset: Int,
    @JvmField val paragraph: String,
)
