/*
 * Runs numbered cases of two query classes directly through Room's performSuspending on an
 * in-memory database. Each result is compared with data written through the ordinary DAOs. The
 * first test seeds a novel, one volume and three bookmark notes, then checks the joined
 * newest-first list, a count and a plain listing. The second covers the shelf ledger, shelf search
 * and deleting search history.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app SQL cases of the merged lambda classes, run as the DAOs run them on an in-memory Wenku8Database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MergedSqlCasesTest {
    @Test
    fun bookmarkNotesAreListedNewestFirstWithTheirNovelAndVolume() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Wenku8Database::class.java).build()
        // The flags run the block read-only and outside a transaction. The byte picks which case
        // runs.
        suspend fun notes(kind: Int): Any? = performSuspending(db, true, false, TagDispatchFunction(kind.toByte()))
        db.getNovelDao().upsert(BookRecord(aid = 7, title = "Novel", author = "Author", inBookshelf = true))
        db.getChapterDao().insertVolumes(arrayListOf(VolumeRow(71, 7, 0, "Vol 1")))
        val notes = db.getReadingProgressDao()
        notes.insert(BookmarkNote(0, 7, 71, 711, "Ch 1", 1, 2, 1, 9, "snippet", "note", "highlight", "#ff0000", 100L))
        // Volume 72 has no volume row, yet the note is still joined, with an empty volume title.
        notes.insert(BookmarkNote(0, 7, 72, 721, "Ch 2", 0, 0, 0, 4, "later", "", "bookmark", "", 200L))
        // A note whose novel has no row is counted and listed plainly, but left out of the joined list.
        notes.insert(BookmarkNote(0, 8, 81, 811, "Other", 0, 0, 0, 1, "x", "", "bookmark", "", 300L))

        val joined = (notes(12) as List<*>).map { it as BookmarkNoteWithNovel }
        // The joined list is sorted by createdAtMs descending, and aid 8's note at 300 is absent.
        assertEquals(listOf(200L, 100L), joined.map { it.createdAtMs })
        assertEquals(listOf("", "Vol 1"), joined.map { it.volumeTitle })
        assertEquals("Novel/Author/note", joined[1].let { "${it.novelTitle}/${it.novelAuthor}/${it.noteMarkdown}" })
        // Case 13 counts all three notes, including the one for aid 8.
        assertEquals(3, notes(13))
        assertEquals(notes.getAll(), notes(14))
        db.close()
    }

    @Test
    fun ledgerShelfSearchAndSearchHistoryCasesOfDatabaseOperation() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Wenku8Database::class.java).build()
        // Here the block runs read-only inside a transaction, and arg is the case's single string
        // parameter.
        suspend fun op(kind: Int, arg: String): Any? = performSuspending(db, true, true, DatabaseOperation(arg, kind.toByte()))
        val ledger = db.getBookcaseDao()
        // Aid 7 is synced under both accounts, while aid 9 is only pending under the other
        // account.
        ledger.saveAll(listOf(LedgerEntry(7, 1L, "me", "SYNCED"), LedgerEntry(8, 2L, "other", "SYNCED"),
            LedgerEntry(9, 3L, "other", "PENDING_ADD"), LedgerEntry(7, 4L, "other", "SYNCED")))
        assertEquals(ledger.list("me"), op(8, "me"))
        // Synced under another account: 8 and 7 (a pending row is not).
        assertEquals(setOf(7, 8), (op(9, "me") as List<*>).toSet())

        val novels = db.getNovelDao()
        novels.upsert(BookRecord(aid = 7, title = "Spring Novel", inBookshelf = true, shelfSortOrder = 2))
        novels.upsert(BookRecord(aid = 9, title = "Other", author = "Novelist", inBookshelf = true, shelfSortOrder = 1))
        novels.upsert(BookRecord(aid = 12, title = "Novel off the shelf"))
        // Query novel matches Spring Novel by title and Novelist by author, so the match ignores
        // case. Aid 12 is off the shelf and is excluded. Shelf order puts aid 9 (order 1) before
        // aid 7 (order 2).
        assertEquals(listOf(9, 7), (op(15, "novel") as List<*>).map { (it as BookRecord).aid })
        // No title contains 7, so the numeric query matches the aid itself.
        assertEquals(listOf(7), (op(15, "7") as List<*>).map { (it as BookRecord).aid })

        val history = db.getChapterContentDao()
        history.upsert(SearchHistoryEntry(1L, "first", "title"))
        history.upsert(SearchHistoryEntry(2L, "second", "author"))
        // Case 19 removes the entry whose query is first and keeps the other one.
        op(19, "first")
        assertEquals(listOf("second"), history.getAll().map { it.query })
        db.close()
    }
}
