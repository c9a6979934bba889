package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** Jobs 10, 2 and 17: the novel detail from a Latest card and from a deep link; a download started from its dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class NovelDetailScreenTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * substring = true lets a title match inside a longer node text. Each call gets its own 20 s
     * limit and idles the main looper by 50 ms per poll.
     */
    private fun waitFor(text: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * An explicit ACTION_MAIN/LAUNCHER intent, so MainActivity starts as it does from the home
     * screen.
     */
    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)

    @Test
    fun latestCardAndDeepLinkOpenTheDetail() {
        // A single server serves both launches and is closed after the second one.
        StubServer.start().use {
            ActivityScenario.launch<Activity>(launcher()).use {
                // The update dialog is dismissed before the Latest list is used.
                waitFor("以后再说")
                compose.onNodeWithText("以后再说").performClick()
                // The card is clicked only after its title has loaded.
                waitFor("灯塔下的旅人")
                compose.onNodeWithText("灯塔下的旅人").performClick()
                // The second volume's title shows that the volume list has arrived; the texts
                // after it are waited for one by one, each with a full timeout.
                waitFor("第二卷 盐之城")
                listOf("作者：林间风 · 连载中", "这是一个关于遗忘与寻找的故事。", "第一卷 海岸", "第二章 守塔人", "第二章 集市").forEach(::waitFor)
            }
            // A second scenario, started after the first one is closed, opens book 1002 straight
            // from the link without the launcher.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("wenku8://book/1002")).setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(link).use {
                listOf("星砂与钟楼", "第一卷 春学期", "第一章 转学生").forEach(::waitFor)
            }
        }
    }

    @Test
    fun downloadFromTheDialogCachesTheChapters() {
        StubServer.start().use {
            // Book 1001 is opened directly by deep link, skipping the home tabs.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("wenku8://book/1001")).setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(link).use {
                waitFor("第一卷 海岸")
                // Baseline: no node contains the cached label yet (the second hasText argument is
                // substring), so the single badge found later is new.
                assertTrue(compose.onAllNodes(hasText("已缓存", true)).fetchSemanticsNodes().isEmpty())
                compose.onNodeWithTag("novel_detail_download_button").performClick()
                // In select-volumes mode only the tagged volume 10020 is picked, so only its
                // chapters are fetched.
                compose.onNodeWithTag("dl_mode_SELECT_VOLUMES").performClick()
                compose.onNodeWithTag("dl_vol_10020").performClick()
                compose.onNodeWithTag("novel_detail_download_start_button").performClick()
                // The expected status counts the picked volume's chapters: 2 of 2 done.
                waitFor("下载 2/2 章 COMPLETED")
                // SwitchedComposable kind 6: the downloaded volume's badge; a volume with nothing cached has none
                waitFor("已缓存 2/2")
                // Exactly one node carries the label: the downloaded volume's badge.
                assertEquals(1, compose.onAllNodes(hasText("已缓存", true)).fetchSemanticsNodes().size)
            }
        }
    }
}
