/*
 * Seeds one chapter and its content for book 1001 with raw SQL before the activity starts. It then
 * checks that the profile's custom clean screen lists that book and that cleaning it reports one
 * freed chapter. The writes go through openHelper.writableDatabase and bypass the DAOs, so the
 * rows must match the table and column names exactly as the SQL spells them. Each wait pumps the
 * main looper while polling the semantics tree.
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** Job 18: the profile's custom clean lists a cached novel with its size and frees its chapter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class CacheCleanTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * Waits up to 10 s, moving the main looper 50 ms before each check, until at least one node
     * matches.
     */
    private fun waitFor(matcher: androidx.compose.ui.test.SemanticsMatcher) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun cachedChapterIsListedAndCleaned() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The database is opened through the app container before launch, so the rows already
        // exist when the screen first queries them.
        val db = (app as Wenku8V2Application).appContainer.getDatabase().openHelper.writableDatabase
        // The chapter row is cid 7 in vid 70 of aid 1001, with order 1, and it is not an
        // illustration chapter.
        db.execSQL("INSERT INTO chapters (cid, vid, aid, chapter_order, chapter_title, is_illustration_chapter) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(7, 70, 1001, 1, "第一章", 0))
        // The content row shares cid 7 and aid 1001 with the chapter. 正文 repeated 1000 times gives
        // 2000 characters, and byte_length 6000 matches their UTF-8 size of 3 bytes each.
        db.execSQL("INSERT INTO chapter_contents (cid, aid, content_lang, content_text, byte_length, image_urls_json, image_count, sha256_checksum, downloaded_at_ms) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(7, 1001, "SC", "正文".repeat(1000), 6000, "[]", 0, "", 0))
        StubServer.start().use {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use {
                waitFor(hasText("以后再说"))
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("我的").performClick()
                compose.onNodeWithTag("profile_entry_cache_clean").performClick()
                // This row appears only once the listing has found the seeded content for book
                // 1001.
                waitFor(hasTestTag("profile_cache_novel_1001"))
                compose.onNodeWithTag("profile_custom_clean_book_check_1001").performClick()
                compose.onNodeWithTag("profile_cache_clean_button").performClick()
                // A substring match, so the message may carry more text around the freed count.
                waitFor(hasText("已清除 1 章缓存", substring = true))
            }
        }
    }
}
