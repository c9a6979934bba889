package unnamed

/**
 * Where the reader opens: the book, volume and chapter (ids and titles) and the paragraph and character offset
 * to start at (a negative startPosition opens at the saved progress instead). Made from the widget's extras and from a shelf item's
 * saved progress; both pass false for flag, which nothing reads.
 * As ReadingState (ReaderKey's request) the reader's coroutines read it by their own names: flag as enabled (read
 * aloud once shown), chapterId as listId, volumeId as page and pageCount, volumeTitle as cacheKey and title,
 * chapterTitle as font and group.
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
) : ReadingState(flag, chapterId, volumeId, volumeTitle, chapterTitle) {
    val page: Int get() = volumeId
    val cacheKey: String get() = volumeTitle
    val font: String get() = chapterTitle
}
