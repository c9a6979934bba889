package unnamed

/** A slot whose chapter is being loaded; it stands as one placeholder page. */
data class LoadingChapterState(@JvmField val item: ChapterListItem) : CacheResult, CacheLoading {
    override fun pageCount(): Int = 1

    override fun chapterItem(): ChapterListItem = item
}
