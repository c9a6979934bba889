/*
 * Writes a shelved novel, two progress rows and two daily sessions through the DAOs. It then runs
 * ReadingQueryHandler cases 9 to 14 read-only through performSuspending and checks each result
 * against those rows.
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingQueryHandlerTest {
    @Test
    fun historyAndSessionQueriesReadBackWhatTheDaosWrote() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Wenku8Database::class.java).build()
        suspend fun query(kind: Int): Any? = performSuspending(db, true, false, ReadingQueryHandler(kind.toByte()))
        db.getNovelDao().upsert(BookRecord(aid = 7, title = "Novel", author = "Author", inBookshelf = true))
        db.getReadingSessionDao().upsert(ReadingProgressEntity(7, 71, 711, "Vol 1", "Ch 1", 3, 10, 0, 250, 99L))
        // Progress of a novel with no novels row is left out of the history.
        db.getReadingSessionDao().upsert(ReadingProgressEntity(8, 81, 811, "Vol", "Ch", 0, 0, 0, 10, 100L))
        // Aid 7 has sessions on epoch days 20001 and 20000, with 60 and 30 in the fifth field and
        // 1200 and 300 in the last.
        db.getBookmarkDao().upsert(ReadingSession(0, 7, 711, 20001, 60, 1200))
        db.getBookmarkDao().upsert(ReadingSession(0, 7, 712, 20000, 30, 300))

        val entry = ReadingHistoryEntry(7, 71, 711, "Vol 1", "Ch 1", 3, 10, 250, 99L, "Novel", "Author", true)
        assertEquals(listOf(entry), query(9))
        assertEquals(entry, query(11))
        // Case 10 lists both progress rows, so unlike the history it does not need a novels row.
        assertEquals(2, (query(10) as List<*>).size)
        // Sessions come back by day ascending, although they were inserted in the other order.
        assertEquals(listOf(20000L, 20001L), (query(12) as List<*>).map { (it as ReadingSession).dateEpochDay })
        // Case 13 sums the last session field: 1200 + 300 = 1500.
        assertEquals(1500L, query(13))
        // Case 14 sums the fifth field: 60 + 30 = 90.
        assertEquals(90L, query(14))
        db.close()
    }
}
