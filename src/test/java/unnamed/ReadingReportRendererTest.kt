/*
 * Seeds sessions for today, yesterday and three days ago plus one progress row, then loads
 * FootprintStats for today. It renders the poster on the IO dispatcher and decodes the written
 * PNG. NATIVE graphics mode makes Robolectric draw real pixels, so heatmap cell colours can be
 * read back from the decoded bitmap.
 */
package unnamed

import android.app.Application
import android.graphics.BitmapFactory
import androidx.room.Room
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 16: the footprint share poster, a 1080x1350 PNG drawn from reading_sessions and reading_progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadingReportRendererTest {
    @Test
    fun posterIsAPngOfTheFootprintOfTheReadingTables() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).build()
        val today = LocalDate.now().toEpochDay()
        // The days' values are 4000 and 12345 for today, 300 and 100 for yesterday, and 60 and 10
        // for three days ago.
        db.getBookmarkDao().upsert(ReadingSession(0, 7, 711, today, 4000, 12345))
        db.getBookmarkDao().upsert(ReadingSession(0, 7, 712, today - 1, 300, 100))
        db.getBookmarkDao().upsert(ReadingSession(0, 7, 713, today - 3, 60, 10))
        db.getReadingSessionDao().upsert(ReadingProgressEntity(7, 71, 711, "Vol 1", "Ch 1", 3, 10, 0, 250, 99L))
        // The worked totals are 4000 + 300 + 60 = 4360 seconds and 12345 + 100 + 10 = 12455 for
        // the summary value. There is one progress row.
        val stats = FootprintStats.load(db, today, 16)
        // Today and yesterday make the current and longest streak; today - 3 stands alone.
        assertEquals(listOf<Any>(2, 2, 4360L, 12455L, 1), listOf(stats.currentStreak, stats.longestStreak, stats.totalSeconds, stats.summaryValue, stats.progressCount))

        // The renderer is itself the suspend block. It is cast to a CoroutineScope lambda that
        // returns the File and is run on Dispatchers.IO.
        val file = withContext(Dispatchers.IO, ReadingReportRenderer(app, stats, 3, null) as suspend CoroutineScope.() -> File)
        val image = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(1080 to 1350, image.width to image.height)
        // Finds the column whose week holds the day, then the day's row within that week.
        fun cellColor(epochDay: Long): Int {
            val column = stats.heatmapColumns.indexOfFirst { week -> week.any { it.epochDay == epochDay } }
            val row = stats.heatmapColumns[column].indexOfFirst { it.epochDay == epochDay }
            // Cells start at x 112 and y 804 with a 53-pixel pitch, and the sample is taken 21
            // pixels inside each cell.
            return image.getPixel(112 + column * 53 + 21, 804 + row * 53 + 21)
        }
        // Over an hour is level 4, five minutes level 1, no reading level 0.
        assertEquals(listOf(-8568040, -2510193, -1318445), listOf(today, today - 1, today - 2).map(::cellColor))
        db.close()
    }
}
