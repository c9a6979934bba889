package unnamed

/**
 * What ChapterLoader's syncChapters (read-aloud reached a chapter's end) reads of the reader: the book's TOC
 * ([chapters]) and [window], the reader window once it shows the chapter to read on (null until then: the TOC's next
 * chapter after the finished one is taken).
 */
data class ChapterListState(
    @JvmField val chapters: List<ChapterListItem>,
    @JvmField val window: ReaderWindowSnapshot? = null,
)
