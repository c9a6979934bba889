/*
 * Drives the network diagnostics screen from the launcher with StubServer running: the update
 * dialog is dismissed, the profile's diagnostics entry is opened, a run is started and its report
 * is shared. Every step waits through waitFor until its node exists before clicking it. The rule's
 * StandardTestDispatcher only moves on when the main looper is idled, so each poll advances it.
 * The checks read afterwards what Robolectric recorded for the application: a chooser intent, plus
 * a JSON report left in the cache's diagnostics folder.
 */
package org.dalvalor.wenku8

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** Job 27: diagnostics opened from the profile runs against the stand-in's probe and shares its JSON report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class NetworkDiagnosticsScreenTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * Polls for up to 20 s. Each round idles the main looper by 50 ms so posted and delayed work
     * runs, then passes once at least one node matches; onAllNodes returns an empty list rather
     * than failing when nothing matches yet.
     */
    private fun waitFor(matcher: androidx.compose.ui.test.SemanticsMatcher) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun runThenShareReport() {
        // Taken before launch so that its shadow can be asked afterwards which activities were
        // started.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // use closes the server when the block ends, also when an assertion throws.
        StubServer.start().use {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use {
                // The update dialog comes before the tabs, so it is waited for and dismissed
                // first.
                waitFor(hasText("以后再说"))
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("我的").performClick()
                compose.onNodeWithTag("profile_entry_network_diagnostics").performClick()
                // The diagnostics screen is reached by navigation, so its run button may not exist
                // yet.
                waitFor(hasTestTag("diag_run_button"))
                compose.onNodeWithTag("diag_run_button").performClick()
                // The share action is waited for after the run, which leaves time for the run to
                // finish and its report to be written.
                waitFor(hasTestTag("diag_share_report"))
                compose.onNodeWithTag("diag_share_report").performClick()
                // Sharing must go through a chooser; a direct share intent or none at all fails
                // here.
                assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
                // The !! throws if the diagnostics folder was never created. The check passes when
                // any .json file there holds the quoted key runId.
                assertTrue(File(app.cacheDir, "diagnostics").listFiles()!!.any { it.name.endsWith(".json") && it.readText().contains("\"runId\"") })
            }
        }
    }
}
