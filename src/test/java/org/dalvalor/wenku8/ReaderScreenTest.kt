package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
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

/** Jobs 11 and 3: the widget's book opens the reader at its chapter; the text shows, a page turn moves on, progress is saved. */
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
}
