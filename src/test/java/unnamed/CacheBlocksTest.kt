/*
 * Checks CacheBlocks.syncBook, which puts a book on the local shelf and writes an add to the
 * bookcase ledger, against StubServer with a signed-in AccountSession. In the first case the book
 * is already on the server and the session has ended. The row is still expected to end up SYNCED
 * and the novel marked as cloud-synced. In the second case the server knows no such novel: the
 * book stays shelved locally and its ledger row stays PENDING_ADD.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** Job 5, add to the bookshelf: CacheBlocks.syncBook over CacheRepository against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheBlocksTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One client serves the test; the api, the session and the repository built on it share its
     * login.
     */
    private val client = ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { })

    @Before
    fun start() {
        server = StubServer.start()
        NativeEnvelopeBridge.initialize(app)
        NativeEnvelopeBridge.clockOffsetMs.set(0L)
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun alreadyInTheBookcaseCountsAsAddedOtherCodesLeaveItPending() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).allowMainThreadQueries().build()
        val api = BookcaseApi(client)
        val session = AccountSession(app, client)
        // Written before refresh() so the session signs in as reader.
        File(app.filesDir, "cert.wk8").writeText("reader\nsecret123")
        session.refresh()
        val repo = CacheRepository(db, api, CoroutineServices(db), session, Action { emptyList<File>() }, Action { app.cacheDir }, app)
        // Added elsewhere before; the session has also ended: 4, a new login, then 5 on the retry.
        api.addToBookcase(1001)
        server.expireSessions()

        CacheBlocks.syncBook(repo, BookRecord(aid = 1001, title = " 灯塔下的旅人 "))
        // updatedAtMs is zeroed on the found row so the comparison ignores when it was written.
        assertEquals(LedgerEntry(1001, 0L, "reader", "SYNCED"), db.getBookcaseDao().find("reader", 1001)?.copy(updatedAtMs = 0L))
        val added = db.getNovelDao().getNovel(1001)!!
        // The padded title is stored trimmed, and the book gets the default shelf category.
        assertEquals(listOf(true, true, "灯塔下的旅人", "默认书架"), listOf(added.inBookshelf, added.cloudSynced, added.title, added.shelfCategory))

        // 0 (no such novel): the sync stops; the book stays on the local shelf, its ledger row pending.
        CacheBlocks.syncBook(repo, BookRecord(aid = 9999, title = "Unknown"))
        assertEquals("PENDING_ADD", db.getBookcaseDao().find("reader", 9999)?.state)
        assertEquals(listOf(true, false), db.getNovelDao().getNovel(9999)!!.let { listOf(it.inBookshelf, it.cloudSynced) })
        db.close()
    }
}
