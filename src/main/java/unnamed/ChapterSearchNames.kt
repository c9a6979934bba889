package unnamed

// ChapterSearchCoroutine.kt names the members of ChapterListItem in its own words (as ListModel's); each name here
// stands for the member it returns.

internal val ChapterListItem.bookId: Int get() = aid

internal val ChapterListItem.volumeId: Int get() = vid

internal val ChapterListItem.chapterIndex: Int get() = cid

internal val ChapterListItem.title: String get() = volumeTitle

internal val ChapterListItem.url: String get() = chapterTitle
