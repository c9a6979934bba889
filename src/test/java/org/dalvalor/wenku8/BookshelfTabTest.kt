/*
 * Checks that the Bookshelf tab follows data written straight into the app's cache repository
 * while the screen is shown. The shelf starts empty; two books synced through CacheBlocks must
 * then appear as cards, and a stored chapter for one of them must show as a cached count, all
 * without a restart. Multi-select is entered by a long press and extended by a tap. The removal is
 * checked both on screen and through the novel DAO's bookshelf query.
 */
package org.dalvalor.wenku8

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import unnamed.BookRecord
import unnamed.CacheBlocks
import unnamed.CacheRepository
import unnamed.ChapterContentEntity

/** Jobs 4 and 5 on the Bookshelf tab: the empty shelf, then shelf books' cards with a cached-chapter count, then a bulk removal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class BookshelfTabTest {
    // effects resume on the main thread as in the app (the default unconfined dispatcher resumes them on IO threads)
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * Waits up to 10 s until the matcher finds nodes, or, with gone = true, until it finds none.
     * The matcher is a lambda, so it is built anew on each poll, and each poll first moves the
     * main looper 50 ms so posted work can run.
     */
    private fun waitFor(gone: Boolean = false, matcher: () -> androidx.compose.ui.test.SemanticsMatcher) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        compose.onAllNodes(matcher()).fetchSemanticsNodes().isEmpty() == gone
    }

    @Test
    fun emptyThenCardsWithCachedCountThenMultiSelectRemoval() {
        StubServer.start().use {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("org.dalvalor.wenku8", MainActivity::class.java.name)
            ActivityScenario.launch<Activity>(launcher).use {
                waitFor { hasText("以后再说") }
                compose.onNodeWithText("以后再说").performClick()
                compose.onNodeWithText("书架").performClick()
                waitFor { hasTestTag("empty_shelf_state") }

                // The container is reached through the running Application, so the test writes to
                // the same repository and database that the UI reads.
                val container = ApplicationProvider.getApplicationContext<Wenku8V2Application>().appContainer
                // The value is cast to CacheRepository; if it held another type, this line would
                // throw ClassCastException.
                val repo = container.cacheRepositoryLazy.value as CacheRepository
                // The writes run on Dispatchers.IO, off the main thread, and runBlocking holds the
                // test until they are done before the next wait starts.
                runBlocking(Dispatchers.IO) {
                    CacheBlocks.syncBook(repo, BookRecord(aid = 1001, title = "灯塔下的旅人"))
                    CacheBlocks.syncBook(repo, BookRecord(aid = 1003, title = "雨季的图书馆"))
                    // This single chapter row is the source of the count of 1 expected next.
                    repo.database.getTagFilterDao().insertChapter(ChapterContentEntity(10011, 1001, "SC", "正文", 2, "[]", 0, "", 1L))
                }
                waitFor { hasText("已缓存 1 章") }
                // Book 1003 has no stored chapter but still gets a card, so a card does not depend
                // on cached content.
                compose.onNodeWithTag("bookshelf_card_1003").assertIsDisplayed()

                // a long press starts multi-select, a tap adds the second card, then both leave the shelf
                compose.onNodeWithTag("bookshelf_card_1001").performTouchInput { longClick() }
                compose.onNodeWithTag("bookshelf_card_1003").performClick()
                // The label must count two books, which shows that the tap after the long press
                // added card 1003 to the selection.
                compose.onNodeWithText("已选 2 本").assertIsDisplayed()
                compose.onNodeWithTag("bookshelf_remove_selected").performClick()
                waitFor { hasTestTag("empty_shelf_state") }
                // An empty result from getBookshelfNovels shows the removal reached the database,
                // not only the list on screen.
                assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { repo.database.getNovelDao().getBookshelfNovels() })
            }
        }
    }
}
