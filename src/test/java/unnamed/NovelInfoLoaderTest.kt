package unnamed

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** Job 10: NovelInfoLoader fills novels, volumes and chapters from the stand-in server, then reuses or keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NovelInfoLoaderTest {
    @Test
    fun loadsTheNovelThenReusesAndKeepsTheStoredRows() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val server = StubServer.start()
        NativeEnvelopeBridge.initialize(app)
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).build()
        val api = BookcaseApi(ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { }))
        val source = ScrollCallback(db, api, CoroutineServices(db))
        fun loader(force: Boolean) = NovelInfoLoader(1001, null, source, AppLanguage.SC, force)

        assertEquals(LoadOutcome.Loaded, loader(false).load())
        val novel = db.getNovelDao().getNovel(1001)!!
        assertEquals("灯塔下的旅人", novel.title)
        assertTrue(novel.fullIntro.isNotBlank() && novel.metaSyncedAtMs > 0)
        assertEquals(listOf(10010, 10020), db.getChapterDao().queryVolumes(listOf(1001)).map { it.vid })
        assertEquals(5, db.getChapterDao().findChapterIds(1001).size)

        // Fresh and complete: reused without a fetch.
        var reused = 0
        source.onCachedNovelReused = { reused = it }
        assertEquals(LoadOutcome.Empty, loader(false).load())
        assertEquals(1001, reused)

        // A refresh with the server gone asks for a retry and leaves the stored rows as they were.
        server.close()
        assertEquals(LoadOutcome.Retry, loader(true).load())
        assertEquals(novel, db.getNovelDao().getNovel(1001))
        db.close()
    }
}
