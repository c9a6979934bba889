package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** Jobs 1 and 3: MainActivity started from the launcher against the stand-in server shows the Latest list and switches tabs; the widget's bookshelf tap opens the Bookshelf. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MainScreenTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun latestTitlesThenTabsSwitch() {
        StubServer.start().use {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use {
                // Latest is the default home tab; its end is on screen, so the second page follows at once.
                waitFor("灯塔下的旅人")
                waitFor("星砂与钟楼")
                // the stand-in server offers a newer release: the automatic check's dialog comes first
                waitFor("以后再说")
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("排行").performClick()
                compose.onNodeWithTag("ranking_metric_PUSHES").assertIsDisplayed()
                compose.onNodeWithText("我的").performClick()
                compose.onNodeWithTag("profile_entry_appearance").assertIsDisplayed()
            }
        }
    }

    /** Job 3: the widget's tap with nothing to resume (widget_open_bookshelf) opens the Bookshelf tab, once. */
    @Test
    fun widgetOpenBookshelfStartsOnTheBookshelf() {
        StubServer.start().use {
            val tap = Intent().putExtra("widget_open_bookshelf", true).setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<MainActivity>(tap).use { scenario ->
                compose.waitUntil(10_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
                    compose.onAllNodes(androidx.compose.ui.test.hasTestTag("bookshelf_cloud_sync_action")).fetchSemanticsNodes().isNotEmpty()
                }
                scenario.onActivity { assertEquals(false, it.openBookshelfRequested.value) }
            }
        }
    }
}
