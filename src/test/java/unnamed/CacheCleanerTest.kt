/*
 * Exercises CacheCleaner's deletion paths on real files under the app's files and cache
 * directories, backed by an in-memory Room database. The paths are the general clean-up by age and
 * shelf status, clearing one volume, clearing one book from its detail page, the profile's custom
 * clean with unused saved images, and deleting one chapter's cached text. Cached rows name their
 * images by URL in a JSON array. A saved image goes only once no remaining row names it, so the
 * order of the steps in the second test decides which files survive each one.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import java.io.File
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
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
        // Every file holds five bytes, and age moves its modified time back by that many
        // milliseconds.
        fun put(dir: File, name: String, age: Long = 0L) = File(dir, name).apply {
            parentFile!!.mkdirs(); writeText("12345"); setLastModified(System.currentTimeMillis() - age)
        }
        val shelfCover = put(root, "imgs/1.jpg")
        val offShelfCover = put(root, "imgs/2.jpg")
        val otherImage = put(root, "imgs/banner.jpg")
        val cache = File(app.cacheDir, "c")
        val old = put(cache, "tmp/a.bin")
        val freshDiagnostics = put(cache, "diagnostics/log.txt")
        // Two days old, past the one-day limit for diagnostics/.
        val oldDiagnostics = put(cache, "diagnostics/old.txt", 2 * 86_400_000L)
        val cleaner = CacheCleaner(db, Action { cache }, Action { listOf(root) }, app, Action2 { "https://img/$it.jpg" })

        val result = CacheBlocks.cleanUp(cleaner)

        // The cover of shelf book 1 stays and off-shelf book 2's cover goes. banner.jpg, not named
        // after a book, stays.
        assertEquals(listOf(true, false, true), listOf(shelfCover, offShelfCover, otherImage).map { it.exists() })
        // Only a day-old file is old in diagnostics/; emptied folders go too.
        assertEquals(listOf(false, true, false, false), listOf(old, freshDiagnostics, oldDiagnostics, old.parentFile!!).map { it.exists() })
        // Three five-byte files go (the off-shelf cover, tmp/a.bin and the old diagnostics file):
        // 3 × 5 = 15 bytes, one of them a cover.
        assertEquals(CleanupResult(deletedFiles = 3, totalBytes = 15L, coverCacheDeleted = 1), result)
        // Book 2's row, not on the shelf, is deleted with its cover.
        assertEquals(listOf(true, false), listOf(1, 2).map { db.getNovelDao().getNovel(it) != null })
        db.close()
    }

    @Test
    fun clearingAVolumeOrABookRemovesItsCachedChaptersAndImagesOnlyWithSizes() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).allowMainThreadQueries().build()
        // Chapters 101 and 102 are volume 10 and 111 is volume 11, all of book 1; 201 is volume 20
        // of book 2.
        db.getChapterDao().insertChapters(listOf(ChapterEntity(101, 10, 1, 1, "一"), ChapterEntity(102, 10, 1, 2, "二"),
            ChapterEntity(111, 11, 1, 1, "三"), ChapterEntity(201, 20, 2, 1, "四")))
        // The size comes from the bytes argument, not the four-byte "text", so the sizes below are
        // set by it.
        fun row(cid: Int, aid: Int, bytes: Int, vararg images: String) = ChapterContentEntity(cid, aid, "zh", "text", bytes,
            JSONArray(images.map { "https://pic.example/p/$it.jpg" }).toString(), images.size, "", 0L)
        db.getTagFilterDao().insertChapters(listOf(row(101, 1, 100, "a", "s"), row(102, 1, 50), row(111, 1, 70, "s", "b"), row(201, 2, 30, "c")))
        val root = File(app.filesDir, "root")
        // Seven-byte JPEGs (FF D8 FF .. FF D9).
        val images = listOf("a", "s", "b", "c").map { File(root, "saves/imgs/p$it.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(-1, -40, -1, 0, 0, -1, -39)) } }
        val cleaner = CacheCleaner(db, Action { app.cacheDir }, Action { listOf(root) }, app, Action2 { "" })

        // The custom clean's scan: each volume's text and image bytes (an image named twice counts for both).
        val scan = DiagnosticsScanner(cleaner).scan()
        // Volume 10: 100 + 50 text bytes + images a and s (7 + 7) = 164. Volume 11: 70 + s and b =
        // 84. Volume 20: 30 + c = 37.
        assertEquals(listOf(listOf(164L, 84L), listOf(37L)), scan.novels.map { b -> b.volumes.map { v -> v.chapters.sumOf { it.textBytes + it.imageBytes } } })

        // Volume 10: its two rows and image a; s stays while chapter 111 names it.
        assertEquals(CleanupResult(2, 1, 157L), CacheCleaner.cleanupVolumes(db, listOf(10), listOf(root), app.cacheDir, app, true, cleaner.action))
        assertEquals(listOf(false, true, true, true), images.map { it.exists() })
        assertEquals(listOf(111, 201), db.getTagFilterDao().cidsByAid(listOf(1, 2)).sorted())

        // Book 1 from its detail page: its last row and images s and b, reported in the snackbar.
        val host = SnackbarHostState()
        val clear = launch { CacheClearCoroutine(1, cleaner, listOf(BookRecord(aid = 1)), host, app) }
        withTimeout(10_000) { while (host.currentSnackbarData == null) delay(10) }
        // 84 bytes is chapter 111's 70 plus images s and b at 7 each.
        assertEquals(app.getString(R.string.detail_clear_cache_success_snackbar_format, 1, formatFileSize(84L)), host.currentSnackbarData!!.visuals.message)
        host.currentSnackbarData!!.dismiss()
        clear.join()
        assertEquals(listOf(false, false, false, true), images.map { it.exists() })
        assertEquals(listOf(201), db.getTagFilterDao().cidsByAid(listOf(1, 2)))

        // Book 2 by the profile's custom clean, with the saved images no chapter names; then the sizes are scanned anew.
        val stray = File(root, "saves/imgs/stray.jpg").apply { writeText("12") }
        val open = mutableStateOf(true)
        val message = mutableStateOf<String?>(null)
        val sizes = List(4) { mutableStateOf<String?>(null) }
        runCustomCacheCleanup(cleaner, CacheCleanupOptions(listOf(2), removeUnused = true), app, open, open, open,
            mutableStateOf(listOf("custom_book_2")), message, cleaner, sizes[0], sizes[1], sizes[2], sizes[3], open)
        // 39 bytes is chapter 201's 30, image c's 7 and the stray file's 2.
        assertEquals(app.getString(R.string.profile_cache_custom_result_format, 1, 2, formatFileSize(39L)), message.value)
        assertEquals(listOf(false, false, false), listOf(images[3].exists(), stray.exists(), open.value))
        // The rescanned sizes in the second and third holders drop to zero.
        assertEquals(listOf(formatFileSize(0L), formatFileSize(0L)), listOf(sizes[1].value, sizes[2].value))
        assertEquals(emptyList<Int>(), db.getTagFilterDao().cidsByAid(listOf(1, 2)))

        // One chapter's cached text by LocalChapterDeleter (ids once, positive ones only).
        db.getTagFilterDao().insertChapter(row(301, 3, 10))
        LocalChapterDeleter(listOf(301, -1, 301), cleaner, 1).invoke(this)
        assertEquals(emptyList<Int>(), db.getTagFilterDao().cidsByAid(listOf(3)))
        db.close()
    }
}
