/*
 * Builds a folder in the legacy layout under the app cache and runs LegacyImportHandler.migrate
 * into an in-memory Room database and a file-backed DataStore. It then checks the returned
 * MigrationResult, the novel, chapter, content and progress rows, and the imported settings. The
 * folder mixes well-formed entries with odd ones: a settings entry without a separator, a repeated
 * and a non-numeric shelf id, a chapter file for no known chapter, and a save record with four
 * fields. The expected result therefore also fixes how those odd entries are handled.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyImportHandlerTest {
    @Test
    fun firstVersionFolderImportsIntoDatabaseAndSettings() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val root = File(context.cacheDir, "legacy")
        fun put(name: String, text: String) = File(root, name).apply { parentFile!!.mkdirs() }.writeText(text)
        // Entries are split by |||| and keys from values by ::::, and the last entry has no
        // separator. The font path points outside root, but the settings are expected to point at
        // the copy under root's fonts folder.
        put("settings.wk8", "language::::TC||||reader_font_path::::/sdcard/wenku8/fonts/a.ttf||||broken")
        put("fonts/a.ttf", "font")
        // Aid 1002 appears twice and x is not a number. The assertions expect 1001 at shelf order
        // 1, and a placeholder row for 1002, which has no intro file.
        put("bookshelf_local.wk8", "1002||1001||1002||x")
        put("intro/1001-intro.xml", "<metadata><data name=\"Title\" aid=\"1001\"><![CDATA[灯塔]]></data><data name=\"Author\" value=\"林\"/></metadata>")
        // The surrounding spaces are expected to be trimmed. The short intro keeps the first line
        // and the full intro keeps both.
        put("intro/1001-introfull.xml", "  第一行\n第二行 ")
        put("intro/1001-volume.xml", "<package><volume vid=\"10010\"><![CDATA[第一卷]]><chapter cid=\"10011\"><![CDATA[一]]></chapter>" +
            "<chapter cid=\"10012\"><![CDATA[二]]></chapter></volume></package>")
        // Book 1003 has metadata but is not on the shelf, so its row is expected with inBookshelf
        // false.
        put("intro/1003-intro.xml", "<metadata><data name=\"Title\" aid=\"1003\"><![CDATA[书外]]></data></metadata>")
        put("novel/10011.xml", "正文")
        put("novel/99.xml", "no book")
        // Records are split by || and fields by colons. The record for 1001 has five fields, and
        // the one for 1003 has four.
        put("read_saves_v1.wk8", "1001:10010:10011:3:40||1003:1:2:3")
        put("read_saves.wk8", "10012,,450,,1200")
        put("search_history.wk8", "[1林][0灯塔][灯塔]")
        put("cert.wk8", "user\npass")
        val db = Room.inMemoryDatabaseBuilder(context, Wenku8Database::class.java).build()
        // SettingsFlow reads the imported values back from this store's data.
        val store = PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/legacy.preferences_pb") }

        // The trailing lambda receives progress reports and is left empty.
        val result = LegacyImportHandler(db, SettingsImporter(store)).migrate(LegacyStorage(root), 5000L) {}

        assertEquals(MigrationResult(2, 2, 3, 1, 1, 2, true), result)
        val book = db.getNovelDao().getNovel(1001)!!
        assertEquals(listOf("灯塔", "第一行", "第一行\n第二行", "TC"), listOf(book.title, book.introShort, book.fullIntro, book.contentLang))
        // The expected hash is recomputed from the same volume XML with the app's parser, so no
        // digest is hard-coded.
        assertEquals(computeTocHash(WenkuXmlParsers.parseVolumes(File(root, "intro/1001-volume.xml").readText()) as List<VolumeToc>), book.tocSha256)
        assertTrue(book.inBookshelf)
        assertEquals(1, book.shelfSortOrder)
        // A shelf id with no intro file still gets a novel row, titled AID # followed by its id.
        assertEquals("AID #1002", db.getNovelDao().getNovel(1002)!!.title)
        assertFalse(db.getNovelDao().getNovel(1003)!!.inBookshelf)
        assertEquals(listOf(10011, 10012), db.getChapterDao().queryChapters(listOf(1001)).map { it.cid })
        assertEquals("正文", db.getTagFilterDao().readContent(10011))
        // The detailed save wins over the compact one of the same book; the titles come from the imported TOC.
        val progress = db.getReadingSessionDao().load(1001)!!
        assertEquals(listOf<Any>(10011, "第一卷", "一", 3, 40), listOf(progress.cid, progress.volumeTitle, progress.chapterTitle, progress.paragraphIndex, progress.charOffset))
        val settings = SettingsFlow(store.data).first()
        assertEquals(AppLanguage.TC, settings.appLanguage)
        assertEquals(File(root, "fonts/a.ttf").path, settings.readerCustomFontPath)
        // The import also records 2 as the migrated version in the settings.
        assertEquals(2, settings.legacyV1InternalMigratedVersion)
        db.close()
    }
}
