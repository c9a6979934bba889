/*
 * Logs in through the Profile tab's login sheet with StubServer running. It first submits a wrong
 * password and waits for the error text, then replaces the password and waits for the account's
 * nickname. The update dialog must be dismissed before the tab is tapped, and the sheet must be
 * open before its fields are filled.
 */
package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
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

/** Job 19: on the Profile tab the login sheet logs a sample account in (stubs/data/accounts.txt) and its nickname shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ProfileAccountTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * Exact text match (hasText without substring). The main looper is idled by 50 ms per poll,
     * for up to 10 s.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun loginShowsTheAccountName() {
        // The server is closed when the block ends, even on failure.
        StubServer.start().use {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use {
                // The update dialog shows first and is dismissed before the tabs are used.
                waitFor("以后再说")
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("我的").performClick()
                compose.onNodeWithTag("profile_open_login_sheet").performClick()
                // performTextReplacement swaps out the field's whole content, so a second entry
                // overwrites rather than appends.
                compose.onNodeWithTag("login_username").performTextReplacement("reader")
                compose.onNodeWithTag("login_password").performTextReplacement("wrong")
                compose.onNodeWithTag("login_submit").performClick()
                // The second attempt is sent only after the first one's error has shown.
                waitFor("密码错误")
                // Only the password is replaced; the username field keeps its earlier value.
                compose.onNodeWithTag("login_password").performTextReplacement("secret123")
                compose.onNodeWithTag("login_submit").performClick()
                // The nickname showing is what proves the login went through.
                waitFor("试读者")
            }
        }
    }
}
