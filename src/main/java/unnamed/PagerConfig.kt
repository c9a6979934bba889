package unnamed

/**
 * Where the reader opens: the book, volume and chapter (ids and titles) and the paragraph and character offset
 * to start at (a negative startPosition opens at the saved progress instead). Made from the widget's extras and from a shelf item's
 * saved progress; both pass false for flag, which nothing reads.
 */
data class PagerConfig(
    @JvmField val bookId: Int,
    @JvmField val volumeId: Int,
    @JvmField val chapterId: Int,
    @JvmField val bookTitle: String,
    @JvmField val volumeTitle: String,
    @JvmField val chapterTitle: String,
    @JvmField val flag: Boolean,
    @JvmField val startPosition: Int,
    @JvmField val startOffset: Int,
)
