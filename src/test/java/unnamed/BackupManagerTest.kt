/*
 * Round-trips a full backup archive through BackupManager. A file-backed Room database, a
 * preferences DataStore and a file root holding a custom font and a cover are filled, exported to
 * a zip and wiped. They are then restored through ProfileImportTask, as the profile screen does,
 * and checked field by field. A second test points the import at a zip that was never written and
 * expects the task's failure text to be shown unchanged.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.dalvalor.wenku8.R
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 21, backup export and import: BackupManager's zip round trip after the data is wiped, imported as the profile screen does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupManagerTest {
    @Test
    fun fullArchiveRestoresNovelTextSettingCustomFontAndCoverAfterWipe() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, Wenku8Database::class.java, "backup.db").allowMainThreadQueries().build()
        val store = PreferenceDataStoreFactory.create { File(app.filesDir, "datastore/backup.preferences_pb") }
        val root = File(app.filesDir, "root")
        val font = File(root, "custom/reader_font").apply { parentFile!!.mkdirs(); writeText("font") }
        File(root, "imgs/1001.jpg").apply { parentFile!!.mkdirs(); writeText("jpg") }
        db.getNovelDao().upsert(BookRecord(aid = 1001, title = "灯塔", inBookshelf = true, shelfSortOrder = 1))
        // A text over one read chunk, with a character outside the basic plane in its first chunk
        val long = "😀" + "a".repeat(300_000)
        db.getTagFilterDao().insertChapters(listOf(ChapterContentEntity(10011, 1001, "SC", "正文", 6, "[]", 0, "", 5L),
            ChapterContentEntity(10012, 1001, "SC", long, long.toByteArray().size, "[]", 0, "", 5L)))
        store.edit { it[SettingsKeys.readerFontSizeSp] = 24; it[SettingsKeys.readerCustomFontPath] = font.absolutePath }
        // The lambdas supply the cache directory used for work files and the list of roots whose
        // files go into the archive.
        val manager = BackupManager(db, SettingsImporter(store), Action { app.cacheDir }, Action { listOf(root) })

        val zip = File(app.cacheDir, "backup.zip")
        // One image is counted, the single file under imgs/; the font file does not add to it.
        assertEquals(1, zip.outputStream().use { manager.writeBackup(BackupOptions.FULL_ARCHIVE, it, 0L) }.getOrThrow().totalImages)
        // Database, settings and files are all wiped so every value checked below can only come
        // from the zip.
        db.clearAllTables()
        store.edit { it.clear() }
        root.deleteRecursively()
        val status = mutableStateOf("")
        // The first argument is the text the task shows when the import fails, as the second test
        // shows.
        ProfileImportTask("failed", app, Uri.fromFile(zip), status, manager).invoke(this)

        // The expected text is built from the same string resource, so the check does not depend
        // on its wording.
        assertEquals(app.getString(R.string.profile_backup_import_success_format, 1, 0, 0, 2), status.value)
        val novel = db.getNovelDao().getNovel(1001)!!
        assertEquals(listOf("灯塔", true, 1), listOf(novel.title, novel.inBookshelf, novel.shelfSortOrder))
        assertEquals("正文", db.getTagFilterDao().readContent(10011))
        // The long text comes back whole, including the emoji at the start of its first chunk.
        assertEquals(long, db.getTagFilterDao().readContent(10012))
        val settings = SettingsFlow(store.data).first()
        // listOf<Any> is needed because the list mixes an Int with Strings.
        assertEquals(listOf<Any>(24, font.absolutePath, "font", "jpg"),
            listOf(settings.readerFontSizeSp, settings.readerCustomFontPath, font.readText(), File(root, "imgs/1001.jpg").readText()))
        db.close()
    }

    @Test
    fun aBackupFileThatCannotBeOpenedShowsTheFailure() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).build()
        val store = PreferenceDataStoreFactory.create { File(app.filesDir, "datastore/missing.preferences_pb") }
        val manager = BackupManager(db, SettingsImporter(store), Action { app.cacheDir }, Action { listOf(app.filesDir) })
        val status = mutableStateOf("")
        // missing.zip is never created, so opening the Uri fails.
        ProfileImportTask("failed", app, Uri.fromFile(File(app.cacheDir, "missing.zip")), status, manager).invoke(this)
        // The failure text passed in is shown as given, with nothing added.
        assertEquals("failed", status.value)
        db.close()
    }
}
