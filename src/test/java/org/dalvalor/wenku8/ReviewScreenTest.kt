/*
 * Drives the whole app under Robolectric against a local stub server, walking the UI by text and
 * test tags: dismiss the opening prompt, log in from the profile tab, open a novel from the latest
 * list, post a review, then open its thread and reply. The stub data is copied to a temp directory
 * first, so one server property can be edited for this run only. Every wait idles the main looper
 * while it polls the semantics tree, because with the standard test dispatcher the screen's
 * coroutines only resume when main-thread work runs. The reply is first blocked by the
 * repository's own cooldown, which the test clears by writing the repository's expiry directly.
 */
package org.dalvalor.wenku8

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import unnamed.NetworkRepository

/**
 * Job 20: from the detail's 书评 button a review is posted and listed; in its thread a reply at once shows the
 * cooldown text, and once the 20 s have passed (the repository's cooldown reset, the server's interval 0) it is posted
 * and shows in the thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ReviewScreenTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * Polls for up to 10 s. Each poll idles the main looper for 50 ms so queued main-thread work,
     * such as network results and dispatcher resumes, can run. It then passes once any node's text
     * matches [text], either exactly or, with substring set, anywhere within it; a timeout throws
     * and fails the test.
     */
    private fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun reviewThenReplyWithCooldown() {
        // The source folder comes from the system property wk8.stubs.data and defaults to
        // stubs/data relative to the working directory; copying it keeps the edit below out of the
        // shared data.
        val data = Files.createTempDirectory("stubdata").toFile()
        File(System.getProperty("wk8.stubs.data", "stubs/data")).copyRecursively(data)
        // Sets the server's review interval from 20 to 0 so that only the app's cooldown stops the
        // reply. The replace changes nothing unless the file holds exactly that text, in which
        // case the server's 20 s would still apply.
        File(data, "server.properties").apply { writeText(readText().replace("review_interval_seconds=20", "review_interval_seconds=0")) }
        // use closes the server when the block ends, including when an assertion fails.
        StubServer.start(Paths.get(data.path)).use {
            // Starts MainActivity the way the launcher does, by explicit class name within the
            // app's package.
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use {
                waitFor("以后再说")
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("我的").performClick()
                compose.onNodeWithTag("profile_open_login_sheet").performClick()
                compose.onNodeWithTag("login_username").performTextReplacement("writer")
                compose.onNodeWithTag("login_password").performTextReplacement("password8")
                compose.onNodeWithTag("login_submit").performClick()
                // "书评人" is the name the thread row later shows for the poster, so seeing it here
                // means the login went through.
                waitFor("书评人")
                compose.onNodeWithText("最新").performClick()
                waitFor("灯塔下的旅人")
                compose.onNodeWithText("灯塔下的旅人").performClick()
                compose.onNodeWithTag("novel_detail_reviews_button").performClick()
                compose.onNodeWithTag("review_post_title").performTextReplacement("这是一本好书")
                compose.onNodeWithTag("review_post_content").performTextReplacement("这是一篇测试书评")
                compose.onNodeWithTag("review_post_submit").performClick()
                // the thread's row (SwitchedComposable kind 13): its title, the poster's name and the reply count
                listOf("这是一本好书", "书评人", "0 回复").forEach { waitFor(it) }
                // onNode fails when several nodes match, so requiring a click action selects the
                // clickable node that carries the reply count.
                compose.onNode(hasClickAction() and hasText("0 回复")).performClick()
                // A substring match is used because the review's content appears inside longer
                // text in the thread.
                waitFor("这是一篇测试书评", true)
                compose.onNodeWithTag("review_post_content").performTextReplacement("我来回复一下")
                compose.onNodeWithTag("review_post_submit").performClick()
                // The reply sent straight after the review falls inside the cooldown and shows a
                // message containing "发表太频繁".
                waitFor("发表太频繁", true)
                // Zeroing the repository's expiry ends its cooldown without a 20 s wait. The next
                // submit then posts, and the reply shows after a full-width colon, hence the
                // substring match.
                val app = ApplicationProvider.getApplicationContext<Application>() as Wenku8V2Application
                (app.appContainer.networkRepositoryLazy.value as NetworkRepository).expiry.value = 0L
                compose.onNodeWithTag("review_post_submit").performClick()
                waitFor("：我来回复一下", true)
            }
        }
    }
}
