package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.view.KeyEvent
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** Jobs 11 and 3 (then 12, 13, 15 and 16 in the HUD test, with the column switch): the widget's book opens the reader at its chapter; the text shows, a page turn moves on, progress is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ReaderScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun widgetBookOpensTheChapterAndTheNextPageIsTheNextChapter() {
        StubServer.start().use {
            val widget = Intent(Intent.ACTION_MAIN).setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
                .putExtra("widget_aid", 1001).putExtra("widget_cid", 10013)
            ActivityScenario.launch<Activity>(widget).use {
                waitFor("守塔的老人递给他一碗热汤。")
                compose.onNodeWithTag("reader_page_next").performClick()
                waitFor("盐之城的城门是白色的")
                val db = ApplicationProvider.getApplicationContext<Wenku8V2Application>().appContainer.getDatabase()
                compose.waitUntil(5_000) { runBlocking { db.getReadingSessionDao().load(1001)?.cid == 10021 } }
                assertEquals("第一章 城门", runBlocking { db.getReadingSessionDao().load(1001)!!.chapterTitle })
            }
        }
    }

    @Test
    fun volumeKeyBookmarkSearchAndTheSessionOnBack() {
        StubServer.start().use {
            val widget = Intent(Intent.ACTION_MAIN).setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
                .putExtra("widget_aid", 1001).putExtra("widget_cid", 10012)
            ActivityScenario.launch<Activity>(widget).use { scenario ->
                waitFor("潮声把他叫醒的时候")
                // The menu's column switch: AUTO -> SINGLE -> DOUBLE (two pages side by side) -> AUTO (one on this narrow screen).
                for (columns in listOf(1, 2, 1)) {
                    compose.onNodeWithTag("reader_hud_menu").performClick()
                    compose.onNodeWithTag("reader_column_mode").performClick()
                    compose.waitUntil(5_000) { compose.onAllNodesWithTag("reader_column").fetchSemanticsNodes().size == columns }
                }
                // Volume down turns the page (page 2 is the chapter's image, page 3 its last paragraph).
                for (i in 1..2) scenario.onActivity { a -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { a.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_VOLUME_DOWN)) } }
                waitFor("“你醒了。”一个声音说。")
                compose.onNodeWithTag("reader_hud_menu").performClick()
                compose.onNodeWithTag("reader_hud_bookmark_toggle").performClick()
                compose.onNodeWithTag("reader_search").performClick()
                compose.onNodeWithTag("reader_search_input").performTextInput("灯塔")
                compose.onNodeWithTag("reader_search_scope_current").performClick()
                waitFor("1 处结果")
                val db = ApplicationProvider.getApplicationContext<Wenku8V2Application>().appContainer.getDatabase()
                compose.waitUntil(5_000) { runBlocking { db.getReadingProgressDao().getAll().isNotEmpty() } }
                val mark = runBlocking { db.getReadingProgressDao().getAll() }.single()
                assertEquals(listOf(10012, 3, "“你醒了。”一个声音说。"), listOf(mark.cid, mark.startParagraph, mark.snippetText))
                scenario.onActivity { (it as MainActivity).onBackPressedDispatcher.onBackPressed() }
                compose.waitUntil(5_000) { runBlocking { db.getBookmarkDao().getAll().isNotEmpty() } }
                assertEquals(10012, runBlocking { db.getBookmarkDao().getAll() }.single().cid)
            }
        }
    }
}
