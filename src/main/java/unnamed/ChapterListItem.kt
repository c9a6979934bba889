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
) {
    /**
     * The chapter title, novel (aid) and chapter (cid) under the names ReaderPageComposer reads. The title field is
     * for Java alone: in Kotlin, ChapterSearchCoroutine's own `title` (the volume title, ChapterSearchNames) stays.
     */
    @Deprecated("ReaderPageComposer's name of chapterTitle", level = DeprecationLevel.HIDDEN)
    @JvmField val title: String = chapterTitle
    @JvmField val novelId: Int = aid
    @JvmField val chapterId: Int = cid
}
