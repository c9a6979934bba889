package unnamed

import android.app.Application
import androidx.room.Room
import java.io.File
import kotlinx.coroutines.runBlocking
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 18, clear old and unused files: CacheBlocks.cleanUp over the app's CacheCleaner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheCleanerTest {
    @Test
    fun cleanUpDropsOffShelfCoversOldFilesAndRowsKeepsShelfCovers() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).allowMainThreadQueries().build()
        db.getNovelDao().upsert(BookRecord(aid = 1, title = "书架", inBookshelf = true))
        db.getNovelDao().upsert(BookRecord(aid = 2, title = "看过"))
        val root = File(app.filesDir, "root")
        fun put(dir: File, name: String, age: Long = 0L) = File(dir, name).apply {
            parentFile!!.mkdirs(); writeText("12345"); setLastModified(System.currentTimeMillis() - age)
        }
        val shelfCover = put(root, "imgs/1.jpg")
        val offShelfCover = put(root, "imgs/2.jpg")
        val otherImage = put(root, "imgs/banner.jpg")
        val cache = File(app.cacheDir, "c")
        val old = put(cache, "tmp/a.bin")
        val freshDiagnostics = put(cache, "diagnostics/log.txt")
        val oldDiagnostics = put(cache, "diagnostics/old.txt", 2 * 86_400_000L)
        val cleaner = CacheCleaner(db, Action { cache }, Action { listOf(root) }, app, Action2 { "https://img/$it.jpg" })

        val result = CacheBlocks.cleanUp(cleaner)

        assertEquals(listOf(true, false, true), listOf(shelfCover, offShelfCover, otherImage).map { it.exists() })
        // Only a day-old file is old in diagnostics/; emptied folders go too.
        assertEquals(listOf(false, true, false, false), listOf(old, freshDiagnostics, oldDiagnostics, old.parentFile!!).map { it.exists() })
        assertEquals(CleanupResult(deletedFiles = 3, totalBytes = 15L, coverCacheDeleted = 1), result)
        assertEquals(listOf(true, false), listOf(1, 2).map { db.getNovelDao().getNovel(it) != null })
        db.close()
    }
}
