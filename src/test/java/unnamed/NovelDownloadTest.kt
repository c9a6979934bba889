/*
 * Runs a download end to end against the local StubServer, with WorkManager on a single-thread
 * executor. NovelDownloadManager enqueues unique work for novel 1001 in the mode that skips stored
 * chapters. One chapter is stored beforehand. The test polls the unique work until it finishes
 * while draining the main looper. It then checks the manager's state map, the chapter, volume and
 * novel rows, and the image files saved under filesDir. The network capabilities and WorkManager
 * are set up before startDownload enqueues the work, so its network constraint can hold.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.StubServer

/** Job 17: NovelDownloadManager enqueues the novel's unique work; the worker downloads it from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NovelDownloadTest {
    @Test
    fun uncachedOnlyFetchesTheChaptersNotStoredYet() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val server = StubServer.start()
        NativeEnvelopeBridge.initialize(app)
        // The device is online: the work's network constraint holds.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // INTERNET and VALIDATED are attached to the active network, which is what a
        // connected-network constraint looks for.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // WorkManager must be initialised once per process before getInstance is called. One
        // background thread runs the work.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).build()
        // Chapter 10012 is stored beforehand with its own text, which UNCACHED_ONLY must not
        // overwrite.
        db.getTagFilterDao().insertChapter(ChapterContentEntity(10012, 1001, "SC", "本地", 6, "[]", 0, "", 1L))
        val api = BookcaseApi(ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { }))
        // The Action lists the directories available for saving. Here that is filesDir, under
        // which saves/imgs is checked. The runBlocking scope is passed as the manager's scope.
        val manager = NovelDownloadManager(db, api, CoroutineServices(db), Action { listOf(app.filesDir) }, this, app)

        manager.startDownload(DownloadRequest(1001, AppLanguage.SC, DownloadMode.UNCACHED_ONLY))

        // WorkManager hands some steps to the main thread; it runs them while the test waits.
        val workManager = WorkManager.getInstance(app)
        // The unique work name ends with the novel id, and single fails unless exactly one
        // WorkInfo exists.
        fun work() = workManager.getWorkInfosForUniqueWork("wenku8_v2_novel_download_1001").get().single()
        // A 30-second deadline bounds the loop, so stuck work reaches the SUCCEEDED assertion and
        // fails instead of hanging.
        val deadline = System.currentTimeMillis() + 30_000
        while (!work().state.isFinished && System.currentTimeMillis() < deadline) {
            // idle runs the tasks queued on the main looper, then the thread sleeps 20 ms before
            // polling again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        // getValue throws if the manager has no entry for 1001.
        val done = manager.stateView.value.getValue(1001)
        assertEquals(DownloadStatus.COMPLETED, done.state)
        // Four chapters fetched; the stored one is kept as it was.
        assertEquals(listOf(4, 4, 0), listOf(done.completedChapters, done.totalChapters, done.failedChapters))
        // Compared as a set, so the DAO's row order does not matter.
        assertEquals(setOf(10011, 10012, 10013, 10021, 10022), db.getTagFilterDao().cidsByAid(listOf(1001)).toSet())
        assertEquals("本地", db.getTagFilterDao().readContent(10012))
        // Both volumes come from the server's table of contents, in id order.
        assertEquals(listOf(10010, 10020), db.getChapterDao().queryVolumes(listOf(1001)).map { it.vid })
        assertEquals("灯塔下的旅人", db.getNovelDao().getNovel(1001)?.title)
        // The cover and the illustration chapter's two images, named by their URL path.
        assertEquals(setOf("1001.jpg", "pictures11001100111.jpg", "pictures11001100112.jpg"), File(app.filesDir, "saves/imgs").list()!!.toSet())
        server.close()
        db.close()
    }
}
