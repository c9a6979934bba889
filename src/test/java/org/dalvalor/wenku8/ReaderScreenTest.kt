package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import android.view.KeyEvent
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import java.util.Locale
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowTextToSpeech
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

/** Jobs 11 and 3 (then 12, 13, 15 and 16 in the HUD test, with the column switch; 11's error slot, 12's swipe and scroll, 14 and 23 below): the widget's book opens the reader at its chapter; the text shows, a page turn moves on, progress is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ReaderScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // A text shown as a node, or on the current chapter's page canvas (its semantics summary: title, page numbers and the
    // start of its text; the pager also holds its neighbours' pages).
    private fun shown(text: String) = hasText(text, substring = true) or (tagged("reader_page_canvas_CURRENT_") and hasContentDescription(text, substring = true))

    private fun waitFor(text: String, timeout: Long = 10_000) = compose.waitUntil(timeout) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(shown(text)).fetchSemanticsNodes().isNotEmpty()
    }

    // The page's tap zones: the right third of its middle turns on, the left third back.
    private fun tapPage(forward: Boolean) =
        compose.onNodeWithTag("reader_viewport_container").performTouchInput { click(Offset(width * (if (forward) 0.9f else 0.1f), height * 0.5f)) }

    // A turn is taken from the page shown and dropped when the reader's pages shift meanwhile (a neighbour chapter
    // loaded, the pages laid out again after a column change), so it goes again every 1.5 s until [text] shows.
    private fun turnUntil(text: String, turn: () -> Unit) {
        var turnedAt = 0L
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            val shown = compose.onAllNodes(shown(text)).fetchSemanticsNodes().isNotEmpty()
            if (!shown && System.currentTimeMillis() - turnedAt > 1_500) {
                turnedAt = System.currentTimeMillis()
                turn()
            }
            shown
        }
    }

    @Test
    fun widgetBookOpensTheChapterAndTheNextPageIsTheNextChapter() {
        StubServer.start().use {
            val widget = Intent(Intent.ACTION_MAIN).setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
                .putExtra("widget_aid", 1001).putExtra("widget_cid", 10013)
            ActivityScenario.launch<Activity>(widget).use {
                waitFor("守塔的老人递给他一碗热汤。")
                turnUntil("盐之城的城门是白色的") { tapPage(true) }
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
                .putExtra("widget_aid", 1001).putExtra("widget_cid", 10011)
            ActivityScenario.launch<Activity>(widget).use { scenario ->
                waitFor("[插图#1]")
                // Volume down turns the page: the illustration chapter's second image, then the next chapter.
                turnUntil("潮声把他叫醒的时候") { scenario.onActivity { a -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { a.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_VOLUME_DOWN)) } } }
                // The menu's column switch: AUTO -> SINGLE -> DOUBLE (a spread of two half pages, the spine between them)
                // -> AUTO (one page on this narrow screen).
                for (spine in listOf(0, 1, 0)) {
                    compose.onNodeWithTag("reader_hud_menu").performClick()
                    compose.onNodeWithTag("reader_column_mode").performClick()
                    compose.waitUntil(5_000) { compose.onAllNodesWithTag("reader_dual_column_spine_divider").fetchSemanticsNodes().size == spine }
                }
                val db = ApplicationProvider.getApplicationContext<Wenku8V2Application>().appContainer.getDatabase()
                // the page turned to is the reading position
                compose.waitUntil(5_000) { runBlocking { db.getReadingSessionDao().load(1001)?.cid == 10012 } }
                compose.onNodeWithTag("reader_hud_menu").performClick()
                compose.onNodeWithTag("reader_hud_bookmark_toggle").performClick()
                compose.onNodeWithTag("reader_search").performClick()
                compose.onNodeWithTag("reader_search_input").performTextInput("灯塔")
                compose.onNodeWithTag("reader_search_scope_current").performClick()
                waitFor("共找到 1 处匹配")
                // The cached scope also finds the next chapter's (prefetched) lines.
                compose.onNodeWithTag("reader_search_input").performTextReplacement("老人")
                compose.onNodeWithTag("reader_search_scope_cached").performClick()
                waitFor("共找到 2 处匹配")
                compose.waitUntil(5_000) { runBlocking { db.getReadingProgressDao().getAll().isNotEmpty() } }
                val mark = runBlocking { db.getReadingProgressDao().getAll() }.single()
                assertEquals(listOf(10012, 0, "潮声把他叫醒的时候，天还没有亮。"), listOf(mark.cid, mark.startParagraph, mark.snippetText))
                scenario.onActivity { (it as MainActivity).onBackPressedDispatcher.onBackPressed() }
                compose.waitUntil(5_000) { runBlocking { db.getBookmarkDao().getAll() }.any { it.cid == 10012 } }
            }
        }
    }

    /** Job 11's error slot and job 12's modes: a swipe turns the page, continuous scroll moves on with the volume key at the chapter's end, into a chapter the server has no text for. */
    @Test
    fun swipeAndScrollModeMoveOnToTheErrorSlot() {
        StubServer.start().use {
            ActivityScenario.launch<Activity>(widget(1003, 10052)).use { scenario ->
                waitFor("旧馆长住在镇子东边")
                turnUntil("地下书库的门没有上锁。") { compose.onNodeWithTag("reader_viewport_container").performTouchInput { swipeLeft() } }
                compose.onNodeWithTag("reader_page_turn_mode").performClick()
                compose.waitUntil(5_000) { compose.onAllNodesWithTag("reader_continuous_scroll_list").fetchSemanticsNodes().isNotEmpty() }
                // The volume key moves the list on, and at the chapter's end opens the next chapter.
                turnUntil("源站接口返回空白章节内容") { scenario.onActivity { a -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { a.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_VOLUME_DOWN)) } } }
                waitFor("第二章 雨停之后")
                compose.onNodeWithTag("reader_error_slot").assertExists()
            }
        }
    }

    /** Jobs 14 and 23: read-aloud speaks the page's paragraphs one after the other, the sleep timer and the stop end it; a tapped illustration opens the lightbox and is saved to the gallery. */
    @Test
    fun readAloudAndTheIllustrationLightbox() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        StubServer.start().use {
            ActivityScenario.launch<Activity>(widget(1001, 10012)).use { scenario ->
                waitFor("潮声把他叫醒的时候")
                for (stop in listOf("reader_tts_timer_button", "reader_tts_stop_button")) {
                    compose.onNodeWithTag("reader_tts_open").performClick()
                    compose.waitUntil(5_000) { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).isShutdown } == false }
                    val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
                    // The paragraph to be read is marked on the page (while the engine starts: once it runs, Robolectric's engine
                    // finishes each paragraph at once).
                    compose.waitUntil(5_000) { compose.onAllNodes(tagged("reader_tts_highlight_block_")).fetchSemanticsNodes().isNotEmpty() }
                    scenario.onActivity { shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS) }
                    // Robolectric's engine finishes each utterance at once: each one done goes on to the next paragraph.
                    waitFor("朗读结束")
                    assertEquals(listOf("潮声把他叫醒的时候，天还没有亮。", "他坐起来，看见头顶的灯塔正一圈一圈地扫过海面。", "“你醒了。”一个声音说。"), shadowOf(tts).spokenTextList)
                    // The previous sentence: the last paragraph again.
                    compose.onNodeWithTag("reader_tts_prev_button").performClick()
                    compose.waitUntil(5_000) { shadowOf(tts).spokenTextList.size == 4 }
                    // The paragraph read is marked on its page, which the reader turned to.
                    compose.onNodeWithTag(stop).performClick()
                    if (stop == "reader_tts_timer_button") { waitFor("定时关闭 15 分钟"); shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.MINUTES) }
                    compose.waitUntil(5_000) { compose.onAllNodesWithTag("reader_tts_state").fetchSemanticsNodes().isEmpty() }
                    assertTrue(shadowOf(tts).isShutdown)
                }
                // Back to the chapter's first page, with its image.
                compose.waitUntil(10_000) { compose.onAllNodes(tagged("reader_inline_image_")).fetchSemanticsNodes().isNotEmpty().also { if (!it) tapPage(false) } }
                compose.onAllNodes(tagged("reader_inline_image_")).onFirst().performClick()
                val resolver = shadowOf(ApplicationProvider.getApplicationContext<Wenku8V2Application>().contentResolver)
                compose.onNodeWithTag("artbook_lightbox").assertExists()
                compose.onNodeWithTag("artbook_save").performClick()
                // the save loads the picture through ImageSources (caches, else the image hosts), which a loaded run slows
                waitFor("已保存到相册", 30_000)
                assertEquals("Pictures/Wenku8", resolver.insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
                // Written out: the entry is shown once the copy is done.
                assertEquals(0, resolver.updateStatements.last().contentValues.getAsInteger(MediaStore.Images.Media.IS_PENDING))
            }
        }
    }

    private fun tagged(prefix: String) = SemanticsMatcher("tag $prefix*") { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith(prefix) == true }

    private fun widget(aid: Int, cid: Int) = Intent(Intent.ACTION_MAIN).setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
        .putExtra("widget_aid", aid).putExtra("widget_cid", cid)
}
