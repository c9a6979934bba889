package unnamed

/** The error slot of a chapter that could not be downloaded or laid out (a CacheFailure to the reader page); it stands as one page. */
data class ChapterFailure(
    @JvmField val item: ChapterListItem,
    @JvmField val message: String,
    @JvmField val kind: ChapterFailureKind,
) : CacheFailure(item, kind, message), CacheResult {
    override fun pageCount(): Int = 1

    override fun chapterItem(): ChapterListItem = item
}
