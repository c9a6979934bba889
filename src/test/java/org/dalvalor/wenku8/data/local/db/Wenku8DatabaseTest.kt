/*
 * Works on the Room database directly, opening named database files with only the 1→2 migration
 * registered. The first test stores a novel with volumes, chapters, chapter text and reading
 * progress, reads each back, and then checks the merge and update-flag rules and chapter pruning.
 * The second test writes a version-1 file with raw SQL, so Room must run the migration before the
 * old row can be read.
 */
package org.dalvalor.wenku8.data.local.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BookRecord
import unnamed.ChapterContentEntity
import unnamed.ChapterEntity
import unnamed.OpenDelegate
import unnamed.ReadingProgressEntity
import unnamed.VolumeRow

/**
 * A plain Application keeps the app's own Application class, and its container, out of these
 * tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Wenku8DatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun open(name: String): Wenku8Database =
        Room.databaseBuilder(context, Wenku8Database::class.java, name).addMigrations(Wenku8Database.MIGRATION_1_2).build()

    @Test
    fun novelWithVolumesChaptersTextAndProgressReadsBack() = runBlocking {
        val db = open("store.db")
        db.getNovelDao().upsert(BookRecord(aid = 7, title = "Novel", latestSectionCid = 120, inBookshelf = true))
        // The volumes are inserted in reverse order (72, then 71), yet the test expects [71, 72]
        // back. The repeated aid in listOf(7, 7) still returns each volume only once.
        db.getChapterDao().insertVolumes(arrayListOf(VolumeRow(72, 7, 2, "Vol 2"), VolumeRow(71, 7, 1, "Vol 1")))
        db.getChapterDao().insertChapters(listOf(ChapterEntity(711, 71, 7, 1, "Ch 1", false), ChapterEntity(721, 72, 7, 1, "Ch 2", true)))
        // Only chapter 711 gets stored text, so reading 721 returns null.
        db.getTagFilterDao().insertChapters(listOf(ChapterContentEntity(711, 7, "SC", "line one\nline two", 17, "[]", 0, "", 5L)))
        db.getReadingSessionDao().upsert(ReadingProgressEntity(7, 71, 711, "Vol 1", "Ch 1", 3, 10, 0, 250, 99L))

        assertEquals("Novel", db.getNovelDao().getNovel(7)!!.title)
        assertEquals(listOf(71, 72), db.getChapterDao().queryVolumes(listOf(7, 7)).map { it.vid })
        assertEquals(listOf(711, 721), db.getChapterDao().queryChapters(listOf(7)).map { it.cid })
        assertEquals("line one\nline two", db.getTagFilterDao().readContent(711))
        assertNull(db.getTagFilterDao().readContent(721))
        assertEquals(250, db.getReadingSessionDao().load(7)!!.progressPermille)

        // A newer latest chapter on a shelved novel flags it; empty fields keep the stored values.
        db.getNovelDao().mergeAndUpsert(BookRecord(aid = 7, latestSectionCid = 125))
        // The merge passed only aid and latestSectionCid. The title "Novel" survives, and because
        // 125 is newer than 120 on a shelved novel, hasUnreadUpdate becomes true; updateState(7)
        // clears it again.
        val merged = db.getNovelDao().getNovel(7)!!
        assertEquals("Novel", merged.title)
        assertEquals(125, merged.latestSectionCid)
        assertTrue(merged.hasUnreadUpdate)
        db.getNovelDao().updateState(7)
        assertFalse(db.getNovelDao().getNovel(7)!!.hasUnreadUpdate)
        // Removing the chapters not kept leaves only the kept one.
        db.getChapterDao().deleteChapters(7, linkedSetOf(711))
        assertEquals(listOf(711), db.getChapterDao().queryChapters(listOf(7)).map { it.cid })
        db.close()
    }

    @Test
    fun versionOneDatabaseOpensThroughMigrationOneToTwo() = runBlocking {
        val file = context.getDatabasePath("v1.db")
        // The databases directory may not exist yet, because Room has not created anything there.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            OpenDelegate.CREATE_TABLES.forEach { old.execSQL(it) }
            old.execSQL("INSERT INTO volumes (vid, aid, volume_order, volume_title) VALUES (?, ?, ?, ?)", arrayOf<Any>(31, 3, 1, "Old"))
            old.version = 1
        }
        val db = open("v1.db")
        assertEquals(listOf("Old"), db.getChapterDao().queryVolumes(listOf(3)).map { it.title })
        db.close()
    }
}
