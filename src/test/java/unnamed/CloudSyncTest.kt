package unnamed

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.material3.SnackbarHostState
import androidx.room.Room
import java.io.File
import kotlinx.coroutines.coroutineScope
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** Job 6, cloud bookcase sync (CacheRepository.syncBook, and the shelf's automatic one) against the stand-in server, with job 5's pending ledger rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudSyncTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    private val client = ApiClient(OkHttpClient(), NetworkRouteManager(NetworkMonitor(app)), OkHttpClient(), { _, _ -> }, { })
    private val api = BookcaseApi(client)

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
    fun syncPullsTheBookcaseAndPushesPendingRows() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).allowMainThreadQueries().build()
        val repo = signedInRepository(db)
        api.addToBookcase(1001)
        api.addToBookcase(1002)
        // Put on the shelf while offline: the add waits in the ledger.
        db.getNovelDao().upsert(BookRecord(aid = 1003, inBookshelf = true))
        db.getBookcaseDao().upsert(LedgerEntry(1003, 0L, "reader", "PENDING_ADD"))

        val outcome = repo.syncBook(AppLanguage.SC, true) as SyncCompleted
        assertEquals(listOf(1001, 1002, 1003), outcome.books.map { it.aid })
        assertEquals(0, outcome.errorCount)
        val pulled = db.getNovelDao().getNovel(1001)!!
        assertEquals(listOf(true, true, "灯塔下的旅人"), listOf(pulled.inBookshelf, pulled.cloudSynced, pulled.title))
        assertEquals(2, db.getChapterDao().queryVolumes(listOf(1001)).size)
        assertEquals(5, db.getChapterDao().findChapterIds(1001).size)
        assertEquals(List(3) { "SYNCED" }, listOf(1001, 1002, 1003).map { db.getBookcaseDao().find("reader", it)?.state })

        // A shelf book with one cached chapter gets its other chapters cached by the chapter cache job.
        db.getTagFilterDao().insertChapter(ChapterContentEntity(10012, 1001, "SC", "text", 4, "[]", 0, "", 0L))
        assertEquals(CacheUpdateResult(1, 4, 0, false), repo.runChapterCacheJob(arrayListOf(1001), AppLanguage.SC))
        assertEquals(5, db.getTagFilterDao().cidsByAid(listOf(1001)).size)

        // Removed from the shelf: the removal waits as PENDING_DELETE and goes to the server on the next sync.
        repo.removeBooks(listOf(1002))
        assertEquals("PENDING_DELETE", db.getBookcaseDao().find("reader", 1002)?.state)
        assertEquals(listOf(1001, 1003), (repo.syncBook(AppLanguage.SC, false) as SyncCompleted).books.map { it.aid })
        assertEquals(null, db.getBookcaseDao().find("reader", 1002))
        assertEquals(false, db.getNovelDao().getNovel(1002)!!.inBookshelf)
        db.close()
    }

    @Test
    fun theAutomaticSyncSkippedOfflineRunsOnceTheNetworkIsBack() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).allowMainThreadQueries().build()
        val repo = signedInRepository(db)
        api.addToBookcase(1001)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The shelf is first shown offline: no sync. Shown again online, the automatic sync runs.
        connectivity.setDefaultNetworkActive(false)
        automaticSync(repo)
        assertEquals(null, db.getNovelDao().getNovel(1001))
        connectivity.setDefaultNetworkActive(true)
        automaticSync(repo)
        assertEquals(true, db.getNovelDao().getNovel(1001)?.inBookshelf)
        db.close()
    }

    private suspend fun signedInRepository(db: Wenku8Database): CacheRepository {
        val session = AccountSession(app, client)
        File(app.filesDir, "cert.wk8").writeText("reader\nsecret123")
        session.refresh()
        return CacheRepository(db, api, CoroutineServices(db), session, Action { emptyList<File>() }, Action { app.cacheDir }, app)
    }

    /** The bookshelf tab's automatic sync (without its snackbar), waiting for the load it starts. */
    private suspend fun automaticSync(repo: CacheRepository) = coroutineScope {
        CacheLoadContinuation(repo, false, false, this, AppLanguage.SC, app, SnackbarHostState(), Action { }, null).invoke(this, null)
    }
}
