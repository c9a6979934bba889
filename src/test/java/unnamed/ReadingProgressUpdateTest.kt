/*
 * Seeds novel 7 and its progress row, then runs two updates through performSuspending as writes
 * inside a transaction. It then reads case 9 of ReadingQueryHandler read-only.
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

/** Job 16: MultiActionFunction's reading_progress update, read back by ReadingQueryHandler's history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingProgressUpdateTest {
    @Test
    fun progressMovedToAnotherVolumeShowsInTheHistory() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Wenku8Database::class.java).build()
        db.getNovelDao().upsert(BookRecord(aid = 7, title = "Novel", author = "Author"))
        db.getReadingSessionDao().upsert(ReadingProgressEntity(7, 71, 711, "Vol 1", "Ch 1", 3, 10, 0, 250, 99L))

        // The expected entry shows the update replacing the volume id with 72 and both titles for
        // aid 7. Cid 711, paragraph 3, offset 10, 250 and 99 stay as they were.
        performSuspending(db, false, true, MultiActionFunction(72, 7, "Vol 2", "Ch 9"))
        // An aid with no progress row changes nothing.
        performSuspending(db, false, true, MultiActionFunction(82, 8, "Vol", "Ch"))

        val history = performSuspending(db, true, false, ReadingQueryHandler(9.toByte()))
        // The last field is false because novel 7 was upserted without inBookshelf.
        assertEquals(listOf(ReadingHistoryEntry(7, 72, 711, "Vol 2", "Ch 9", 3, 10, 250, 99L, "Novel", "Author", false)), history)
        db.close()
    }
}
