package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** Job 9: from home, a title searched online lists its novel and the query shows in the search history; a second search shows its own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class UnifiedSearchTest {
    // The screen writes its result and history lists after Room calls: the rule's default (unconfined) dispatcher
    // would resume them on Room's threads, and a write there while the main thread measures the list breaks it. A
    // standard test dispatcher resumes them on the main thread, as the app's dispatcher does.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private fun waitForTag(tag: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()
    }

    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)

    /** Types [query] into the search field and presses the search key once the field shows it. */
    private fun search(query: String) {
        compose.onNodeWithTag("unified_search_query_input").performTextInput(query)
        // the typed text reaches the field's state before the search key is pressed
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasTestTag("unified_search_query_input") and androidx.compose.ui.test.hasText(query)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithTag("unified_search_query_input").performImeAction()
    }

    private fun openSearch() {
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("以后再说")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("以后再说").performClick()
        compose.onNodeWithTag("home_search_button").performClick()
    }

    @Test
    fun titleSearchListsNovelAndHistory() {
        StubServer.start().use {
            ActivityScenario.launch<Activity>(launcher).use {
                openSearch()
                search("灯塔")
                // the result's row shows the novel's title
                compose.waitUntil(10_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
                    compose.onAllNodes(hasTestTag("unified_search_result_1001") and androidx.compose.ui.test.hasText("灯塔下的旅人")).fetchSemanticsNodes().isNotEmpty()
                }
                waitForTag("unified_search_history_灯塔")
            }
        }
    }

    /** A second search (by author, inside the first one's 5 s cooldown) replaces the first one's results. */
    @Test
    fun secondSearchShowsItsOwnResults() {
        StubServer.start().use {
            ActivityScenario.launch<Activity>(launcher).use {
                openSearch()
                search("星砂")
                waitForTag("unified_search_result_1002")
                compose.onNodeWithText("作者").performClick()
                compose.onNodeWithTag("unified_search_clear").performClick()
                search("林间风")
                // the cooldown's delays run on the compose clock
                compose.waitUntil(20_000) {
                    compose.mainClock.advanceTimeBy(100)
                    shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
                    compose.onAllNodes(hasTestTag("unified_search_result_1003")).fetchSemanticsNodes().isNotEmpty()
                }
                compose.onNodeWithTag("unified_search_result_1001").assertExists()
                compose.onNodeWithTag("unified_search_result_1002").assertDoesNotExist()
            }
        }
    }
}
