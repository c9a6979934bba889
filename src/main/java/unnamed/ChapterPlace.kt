package unnamed

/**
 * Where a chapter stands in a book's TOC, as syncChapters (ChapterSyncCoroutine2) checks the reading progress
 * against a new TOC: the chapter ([chapterIndex], the cid), its volume ([id], the vid) and the titles. The progress
 * keeps its cid; when the new TOC puts that chapter in another volume or gives it another title, the progress row
 * takes the new volume and titles (MultiActionFunction case 1). chapterId and chapterTitle are the progress side's
 * names of id and title.
 */
data class ChapterPlace(
    @JvmField val chapterIndex: Int,
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val volumeTitle: String,
) {
    val chapterId: Int get() = id
    val chapterTitle: String get() = title
}
