package unnamed

/** LocalChapterDeleter's transaction: drops the cached texts (chapter_contents rows) of the chapters [cids]; the count. */
class ChapterDeletionBlock(val cleaner: CacheCleaner, val cids: List<Int>) : suspend () -> Int {
    override suspend fun invoke(): Int = cleaner.database.getTagFilterDao().deleteContents(ArrayList(cids))
}
