package unnamed

/**
 * The reader's request as ReaderKey, ScrollSyncCoroutine, ChapterLoader and PageLoadContinuation name it; PagerConfig
 * (the open target MainActivity and the shelf make) is the one kind: [enabled] starts read-aloud once the chapter is
 * shown (PagerConfig's flag), [listId] is the chapter (cid), and [pageCount], [title] and [group] are the volume id,
 * volume title and chapter title that ChapterReader.navigateToChapter falls back to while the TOC is not stored.
 */
abstract class ReadingState(
    @JvmField val enabled: Boolean,
    @JvmField val listId: Int,
    @JvmField val pageCount: Int,
    @JvmField val title: String,
    @JvmField val group: String,
)
