/*
 * Seeds the app's database before launch with two reading sessions (today and yesterday), a book
 * record and a bookmark. It then opens the footprint from the profile, expects two days read,
 * shares the poster and finds the bookmark on the second tab. Seeding comes first so the screen
 * reads the rows on its first load. The poster check relies on Robolectric's record of started
 * activities and on a non-empty file under the cache's artbook_share folder.
 */
package org.dalvalor.wenku8

import android.app.Activity
import android.app.Application
import android.content.Intent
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
import java.time.LocalDate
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
import kotlinx.coroutines.runBlocking
import stubs.StubServer
import unnamed.BookRecord
import unnamed.BookmarkNote

/**
 * Jobs 15 and 16: two days of reading sessions show on the footprint opened from the profile, and its poster is shared;
 * a bookmark stored by the reader's DAO (NovelCache.insert) is listed on the footprint's bookmark list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ReadingFootprintTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * substring defaults to exact matching; the bookmark line at the end asks for a partial match.
     */
    private fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun daysReadThenPoster() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The raw SQLite handle behind the Room database allows a plain INSERT without going
        // through a DAO.
        val db = (app as Wenku8V2Application).appContainer.getDatabase().openHelper.writableDatabase
        // Days are counted from the epoch with the current system clock; today and today - 1 are
        // two distinct days, hence the expected count of 2.
        val today = LocalDate.now().toEpochDay()
        for (day in listOf(today, today - 1)) {
            // Bound in order: aid 1001, cid 1, the day, 600 s and 3000 characters, the same for
            // both rows.
            db.execSQL("INSERT INTO reading_sessions (aid, cid, date_epoch_day, duration_seconds, characters_read) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>(1001, 1, day, 600, 3000))
        }
        // The DAO calls are suspend functions, so runBlocking finishes them before the activity
        // starts.
        runBlocking {
            app.appContainer.getDatabase().getNovelDao().upsert(BookRecord(aid = 1001, title = "灯塔下的旅人"))
            // The chapter title and snippet stored here come back joined as one line on the
            // bookmark tab.
            app.appContainer.getDatabase().getReadingProgressDao().insert(BookmarkNote(0L, 1001, 1, 3, "第一章 醒来", 0, 0, 0, 0, "潮声把他叫醒", "", "BOOKMARK", "", 0L))
        }
        StubServer.start().use {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use {
                waitFor("以后再说")
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("我的").performClick()
                compose.onNodeWithTag("profile_footprint_open_stats").performClick()
                waitFor("阅读天数 2 天")
                // The share opens an activity after the poster is made, so the test polls for it
                // instead of checking at once.
                compose.onNodeWithTag("reading_footprint_share_poster").performClick()
                compose.waitUntil(10_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
                    // peekNextStartedActivity only looks, so the intent is still there for
                    // nextStartedActivity below.
                    shadowOf(app).peekNextStartedActivity() != null
                }
                // nextStartedActivity takes the recorded intent; its action shows that the poster
                // is shared through a chooser.
                assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
                // Tab 2 holds the footprint's bookmark list.
                compose.onNodeWithTag("reading_footprint_tab_2").performClick()
                // Partial match, since the line may carry more than the title and snippet.
                waitFor("第一章 醒来：潮声把他叫醒", true)
                // walk also descends into subfolders; any non-empty file counts as the written
                // poster.
                assertTrue(File(app.cacheDir, "artbook_share").walk().any { it.isFile && it.length() > 0 })
            }
        }
    }
}
