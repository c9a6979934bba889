package unnamed

/**
 * Minified lambda of the reading footprint: kind 5 opens a bookmark of the list (BookmarkNoteWithNovel) through the
 * footprint's open callback, which takes the reader's target (its novel and chapter).
 */
class qs1(@JvmField val open: Function1<Any?, Any?>, @JvmField val kind: Byte) : Action2 {
    override fun invoke(item: Any?): Any? {
        val bookmark = item as BookmarkNoteWithNovel
        return open.invoke(ReaderTarget(bookmark.aid, bookmark.cid))
    }
}
