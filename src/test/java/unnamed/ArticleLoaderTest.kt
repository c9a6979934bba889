/*
 * Drives ArticleLoader against StubServer and an in-memory Room database through the Latest list
 * with load-more, local and by-aid searches, and an online title search that records history and
 * honours a cooldown. Each test gets a fresh server, database and loader from start(). The shelf
 * row for 1001 seeded there is what lets the assertions tell database-derived fields, such as the
 * shelf flag and the full intro, apart from what the server sends.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** Jobs 7 and 9: ArticleLoader's Latest list with load-more, and its searches (shelf, aid, online with history), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleLoaderTest {
    private lateinit var server: StubServer
    private lateinit var db: Wenku8Database
    private lateinit var loader: ArticleLoader
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = runBlocking {
        server = StubServer.start()
        NativeEnvelopeBridge.initialize(app)
        // The offset lives in a shared object, so it is set on every run and no value left by
        // another test carries over.
        NativeEnvelopeBridge.clockOffsetMs.set(0L)
        // allowMainThreadQueries lets the test's direct DAO calls run on the runBlocking thread.
        db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).allowMainThreadQueries().build()
        // Both trailing lambdas do nothing, so no callback from the client can affect what the
        // loader publishes.
        val client = ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { })
        loader = ArticleLoader(db, BookcaseApi(client))
        // 1001 is on the shelf with its full intro stored.
        db.getNovelDao().upsert(BookRecord(aid = 1001, title = "灯塔下的旅人", author = "林间风", fullIntro = "完整简介", inBookshelf = true))
    }

    @After
    fun stop() {
        db.close()
        server.close()
    }

    @Test
    fun latestListFirstPageThenLoadMoreAppendsTheNextPage() = runBlocking {
        loader.loadList(FlagTarget.lastUpdate, AppLanguage.SC, false)
        val first = loader.stateFor(FlagTarget.lastUpdate).value
        // The server's order is kept: page 1 holds 1003 before 1001.
        assertEquals(listOf(1003, 1001), first.items.map { it.aid })
        assertEquals(listOf(1, 2, true), listOf(first.currentPage, first.totalPages, first.canLoadMore()))
        // The shelf flag and the stored full intro come from the database; 1003 shows the list's preview.
        val (rain, lighthouse) = first.items
        assertEquals(listOf(true, "完整简介", false), listOf(lighthouse.isBookmarked, lighthouse.intro, lighthouse.isQueued))
        assertEquals(listOf(false, true, listOf("悬疑")), listOf(rain.isBookmarked, rain.isQueued, rain.tags))

        loader.loadMore(FlagTarget.lastUpdate, AppLanguage.SC)
        val more = loader.stateFor(FlagTarget.lastUpdate).value
        // loadMore appends page 2's single novel after the first two instead of replacing them.
        assertEquals(listOf(1003, 1001, 1002), more.items.map { it.aid })
        assertEquals(listOf(2, false), listOf(more.currentPage, more.canLoadMore()))
    }

    @Test
    fun searchByTitleOnTheShelfAndByAidOnline() = runBlocking {
        // The padded query still matches the shelf title, so surrounding spaces do not block a
        // match.
        assertEquals(listOf(1001), loader.searchNovels(" 灯塔 ").map { it.aid })
        // "01001" is also looked up as aid 1001.
        assertEquals(listOf(1001), loader.searchNovels("01001").map { it.aid })

        loader.loadPage("1002", 1002, AppLanguage.SC)
        val found = loader.uiState.value
        assertEquals(listOf("星砂与钟楼"), found.results.map { (it as NovelItem).title })
        // errorKind is null on success, and hasCompletedSearch is set even though the result came
        // from a direct aid lookup.
        assertEquals(listOf(LoadMode.DIRECT_AID, true, null), listOf(found.mode, found.hasCompletedSearch, found.errorKind))
        // No such novel, none stored: the server's code 0 is the error.
        loader.loadPage("9999", 9999, AppLanguage.SC)
        assertEquals(listOf(ErrorKind.SERVER_ERROR, 0), loader.uiState.value.let { listOf(it.errorKind, it.errorServerCode) })
    }

    @Test
    fun onlineTitleSearchListsShortInfoRecordsHistoryAndWaitsOutTheCooldown() = runBlocking {
        applyNovelUpdates(loader, "的", LoadMode.NOVEL_TITLE, AppLanguage.SC)
        // 1001 comes from the shelf; 1003 is a placeholder filled with the server's short info.
        val found = loader.uiState.value.results.map { it as NovelItem }.sortedBy { it.aid }
        assertEquals(listOf(1001, 1003), found.map { it.aid })
        assertEquals(listOf("完整简介", true, "雨季的图书馆", false), listOf(found[0].intro, found[0].isBookmarked, found[1].title, found[1].isBookmarked))
        // One history row is stored, holding the raw query and the mode's name as its type.
        assertEquals(listOf("的" to "NOVEL_TITLE"), db.getChapterContentDao().getAll().map { it.query to it.searchType })

        // A second search within 5 s waits, publishing the remaining cooldown.
        val second = launch { applyNovelUpdates(loader, "钟楼", LoadMode.NOVEL_TITLE, AppLanguage.SC) }
        // runBlocking's event loop has one thread, so the launched search only starts once the
        // test suspends here.
        delay(50)
        val waiting = loader.uiState.value
        // The remaining cooldown must be positive and no more than 5000 ms.
        assertTrue(waiting.isQueuedForCooldown && waiting.remainingCooldownMillis in 1..5000 && waiting.submittedQuery == "钟楼")
        // Cancelled because runBlocking would otherwise wait for the queued search to finish its
        // cooldown.
        second.cancel()
    }
}
