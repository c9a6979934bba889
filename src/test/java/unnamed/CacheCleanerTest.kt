package unnamed

import android.app.Application
import androidx.room.Room
import java.io.File
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.dalvalor.wenku8.R
import org.json.JSONArray
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 18: clear old and unused files (CacheBlocks.cleanUp over the app's CacheCleaner), clear a volume or a book. */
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

    @Test
    fun clearingAVolumeOrABookRemovesItsCachedChaptersAndImagesOnlyWithSizes() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).allowMainThreadQueries().build()
        db.getChapterDao().insertChapters(listOf(ChapterEntity(101, 10, 1, 1, "一"), ChapterEntity(102, 10, 1, 2, "二"),
            ChapterEntity(111, 11, 1, 1, "三"), ChapterEntity(201, 20, 2, 1, "四")))
        fun row(cid: Int, aid: Int, bytes: Int, vararg images: String) = ChapterContentEntity(cid, aid, "zh", "text", bytes,
            JSONArray(images.map { "https://pic.example/p/$it.jpg" }).toString(), images.size, "", 0L)
        db.getTagFilterDao().insertChapters(listOf(row(101, 1, 100, "a", "s"), row(102, 1, 50), row(111, 1, 70, "s", "b"), row(201, 2, 30, "c")))
        val root = File(app.filesDir, "root")
        val images = listOf("a", "s", "b", "c").map { File(root, "saves/imgs/p$it.jpg").apply { parentFile!!.mkdirs(); writeText("1234567") } }
        val cleaner = CacheCleaner(db, Action { app.cacheDir }, Action { listOf(root) }, app, Action2 { "" })

        // Volume 10: its two rows and image a; s stays while chapter 111 names it.
        assertEquals(CleanupResult(2, 1, 157L), CacheCleaner.cleanupVolumes(db, listOf(10), listOf(root), app.cacheDir, app, true, cleaner.action))
        assertEquals(listOf(false, true, true, true), images.map { it.exists() })
        assertEquals(listOf(111, 201), db.getTagFilterDao().cidsByAid(listOf(1, 2)).sorted())

        // Book 1 from its detail page: its last row and images s and b, reported in the snackbar.
        val host = SnackbarHostState()
        val clear = launch { CacheClearCoroutine(1, cleaner, listOf(BookRecord(aid = 1)), host, app) }
        withTimeout(10_000) { while (host.currentSnackbarData == null) delay(10) }
        assertEquals(app.getString(R.string.detail_clear_cache_success_snackbar_format, 1, formatFileSize(84L)), host.currentSnackbarData!!.visuals.message)
        host.currentSnackbarData!!.dismiss()
        clear.join()
        assertEquals(listOf(false, false, false, true), images.map { it.exists() })
        assertEquals(listOf(201), db.getTagFilterDao().cidsByAid(listOf(1, 2)))
        db.close()
    }
}
