package unnamed

import androidx.room.util.performSuspending
import org.dalvalor.wenku8.data.local.db.Wenku8Database

/**
 * Where ChapterReader gets its chapters (ChapterReader.kt calls it ChapterStore): the table of
 * contents from the chapters and volumes tables, cached text from chapter_contents, and the parse
 * of a chapter's text.
 */
class ChapterTextStore(private val database: Wenku8Database) {
    /**
     * The novel's chapters in reading order. While no TOC is stored, the list is the one chapter
     * built from the ids and titles the caller gives, so the window always has a chapter.
     */
    suspend fun loadChapterList(aid: Int, chapterTitle: String, vid: Int, volumeTitle: String, cid: Int): List<ChapterListItem> {
        @Suppress("UNCHECKED_CAST")
        val toc = performSuspending(database, true, false, VolumeChapterQuery(aid, 15)) as List<ChapterListItem>
        return toc.ifEmpty { listOf(ChapterListItem(aid, vid, 0, volumeTitle, cid, 0, chapterTitle, false)) }
    }

    suspend fun findCachedText(aid: Int, cid: Int): String? = database.getTagFilterDao().readContent(cid)

    /** The chapter parsed from its [text]; [options] do not change the text. */
    fun loadChapter(aid: Int, item: ChapterListItem, text: String, options: Map<String, String>): ChapterRenderState =
        PageStore.parse(item, text)
}
