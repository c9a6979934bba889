/*
 * Drives the profile's backup screen end to end under Robolectric. It starts the stub server and
 * MainActivity, taps through to the backup entry, and answers each system picker request by
 * handing a result intent to the activity's shadow. The export and the import share one file in
 * filesDir, so the import reads exactly what the export wrote. The legacy folder is written to
 * disk before its import button is tapped, and every check waits with the main looper being
 * pumped, because picker results and the screen's messages only appear once posted work runs.
 */
package org.dalvalor.wenku8

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** Jobs 21 and 22: the profile's backup is exported to the file the picker gives, then imported from it; a picked folder of first-version files is imported. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class BackupScreenTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * Polls for up to 10 s. Each poll first moves Robolectric's main looper 50 ms so posted work
     * and delays can run, then passes once any node's text contains the given text as a substring.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun exportThenImport() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The same File is handed back for both picks, so the import reads the archive the export
        // has just written.
        val file = File(app.filesDir, "picked_backup.zip")
        StubServer.start().use {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use { scenario ->
                // the system's picker answers with the file
                val pick = { scenario.onActivity { a -> shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) } }
                waitFor("以后再说")
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("我的").performClick()
                compose.onNodeWithTag("profile_entry_backup").performClick()
                compose.onNodeWithTag("profile_export_backup_button").performClick()
                // Answers the request the export button started. It must follow the click: with no
                // pending request, nextStartedActivityForResult has no intent to answer.
                pick()
                waitFor("已导出备份")
                // A non-empty file shows the export really wrote through the picked Uri, not only
                // that its message appeared.
                assertTrue(file.length() > 0)
                compose.onNodeWithTag("profile_import_backup_button").performClick()
                pick()
                waitFor("已导入备份")
                // a folder of the first version's files (job 22)
                val legacy = File(app.filesDir, "legacy").apply { File(this, "intro").mkdirs() }
                // The legacy files hold one settings entry, one shelf book (aid 1003) and that
                // book's intro XML, with no progress file. This is why the expected message counts
                // 1, 1 and 0.
                File(legacy, "settings.wk8").writeText("language::::SC")
                File(legacy, "bookshelf_local.wk8").writeText("1003||")
                File(legacy, "intro/1003-intro.xml").writeText("<metadata><data name=\"Title\" aid=\"1003\"><![CDATA[雨季的图书馆]]></data></metadata>")
                compose.onNodeWithTag("profile_import_legacy_saf_button").performClick()
                // The folder is answered with a plain file Uri of the directory.
                scenario.onActivity { a -> shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(legacy))) }
                // The whole message must appear with these exact counts, so any other import
                // result fails by timeout.
                waitFor("已导入旧版数据：设置 1 项，书架 1 本，阅读进度 0 条")
            }
        }
    }
}
