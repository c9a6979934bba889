/*
 * Runs ChapterSearchCoroutine over an open chapter parsed by ListModel plus chapters cached in an
 * in-memory database. It uses a TOC of chapters 11 to 15 and a set naming the chapter ids it may
 * read from cache. The assertions check hit positions by paragraph block and char offset, the
 * skipping of ids with no cached text, and the 500-hit cap with its truncated flag.
 */
package unnamed

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 13: in-book search over the open chapter and the chapters cached in chapter_contents, at most 500 hits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChapterSearchTest {
    @Test
    fun searchesTheOpenChapterAndCachedChaptersUpTo500Hits() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Wenku8Database::class.java).build()
        val dao = db.getTagFilterDao()
        fun cache(cid: Int, text: String) = runBlocking {
            dao.insertChapter(ChapterContentEntity(cid, 1, "SC", text, text.toByteArray().size, "[]", 0, "", 1L))
        }
        // Blocks: 0 is "月光下的城。" with 光 at 1, 1 is the image, and 2 is "光与影，光。" with 光 at 0 and 4.
        cache(12, "　　月光下的城。\n<!--image-->http://img/2.jpg<!--image-->\n　　光与影，光。")
        // 501 hits, one past the cap; chapter 15's 500 sit exactly on it.
        cache(14, "光".repeat(501))
        cache(15, "光".repeat(500))
        val toc = (11..15).map { ChapterListItem(1, 10, 1, "第一卷", it, it, "章$it", false) }
        // Only "晨光。" matches, at offset 1; "无。" has none.
        val open = ListModel.parse("　　晨光。\n　　无。", 1, 10, 11, "第一卷", "章11")
        suspend fun search(vararg cached: Int) = ChapterSearchCoroutine(this, open, toc, dao, "光", hashSetOf(*cached.toTypedArray()))

        // With no cached ids only the open chapter is searched, so one chapter is counted.
        assertEquals(ChapterSearchResult(1, false, listOf(SearchHit(11, 10, "第一卷", "章11", ChapterMatch(11, 0, 1, "晨光。")))), search())
        // Chapter 13 has no cached text: it is skipped and not counted.
        val cached = search(12, 13)
        // Open chapter 11 plus cached chapter 12.
        assertEquals(2, cached.searchedChapters)
        // (chapter, paragraph, offset): the image between the two paragraphs of chapter 12 is block 1.
        assertEquals(listOf(Triple(11, 0, 1), Triple(12, 0, 1), Triple(12, 2, 0), Triple(12, 2, 4)),
            cached.matches.map { Triple(it.chapterId, it.match.paragraphIndex, it.match.charOffset) })
        val capped = search(14)
        assertEquals(500, capped.matches.size)
        // More hits existed than were kept.
        assertEquals(true, capped.truncated)
        // Exactly 500 hits and no open chapter: the cap is reached but nothing is dropped, so
        // truncated stays false.
        assertEquals(false, ChapterSearchCoroutine(this, null, toc, dao, "光", hashSetOf(15)).truncated)
        db.close()
    }
}
