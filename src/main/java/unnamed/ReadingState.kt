package unnamed

/**
 * The reader's request (ReaderKey's request; PageLoadContinuation and ChapterSyncCoroutine call it PagerConfig): the
 * book [aid], the chapter to open ([cid] in volume [vid], with the titles shown while its TOC is not stored), where to
 * start in it ([paragraphIndex] and [charOffset]; a negative paragraph resumes the saved reading_progress) and whether
 * read-aloud starts once the chapter is shown ([readAloud], `novel_detail_menu_read_tts`). The other members are the
 * names the reader's coroutines read the same values by: vid as bookId, page and pageCount (navigateToChapter's
 * listIndex), volumeTitle as bookTitle, cacheKey and title, chapterTitle as font and group, cid as chapterId and
 * listId, the start as startPosition and startOffset, readAloud as enabled.
 */
data class ReadingState(
    @JvmField val aid: Int,
    @JvmField val vid: Int,
    @JvmField val cid: Int,
    @JvmField val volumeTitle: String = "",
    @JvmField val chapterTitle: String = "",
    @JvmField val paragraphIndex: Int = -1,
    @JvmField val charOffset: Int = 0,
    @JvmField val readAloud: Boolean = false,
) {
    @JvmField val chapterId: Int = cid
    @JvmField val listId: Int = cid
    @JvmField val enabled: Boolean = readAloud
    val bookId: Int get() = vid
    val page: Int get() = vid
    val pageCount: Int get() = vid
    val bookTitle: String get() = volumeTitle
    val cacheKey: String get() = volumeTitle
    val title: String get() = volumeTitle
    val font: String get() = chapterTitle
    val group: String get() = chapterTitle
    val startPosition: Int get() = paragraphIndex
    val startOffset: Int get() = charOffset
}
