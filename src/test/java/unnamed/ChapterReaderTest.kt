package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** Job 11: ChapterReader opens a chapter into its three-slot window; the neighbour comes from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterReaderTest {
    private val cached = "　　本地的第一段。\n<!--image-->http://img/1.jpg<!--image-->"

    /** Book 1001's TOC (10011 to 10013) with 10012's text cached, and a reader over it and the stand-in server. */
    private fun withReader(io: CoroutineDispatcher, test: suspend CoroutineScope.(ChapterReader, Wenku8Database) -> Unit) = StubServer.start().use {
        runBlocking {
            val app = RuntimeEnvironment.getApplication()
            NativeEnvelopeBridge.initialize(app)
            val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).build()
            db.getChapterDao().insertVolumes(arrayListOf(VolumeRow(10010, 1001, 1, "第一卷")))
            db.getChapterDao().insertChapters(listOf(10011, 10012, 10013).map { ChapterEntity(it, 10010, 1001, it - 10010, "章$it") })
            db.getTagFilterDao().insertChapter(ChapterContentEntity(10012, 1001, "SC", cached, cached.toByteArray().size, "[]", 0, "", 1L))
            val api = BookcaseApi(ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { }))
            val settings = SettingsFlow(PreferenceDataStoreFactory.create { File(app.filesDir, "datastore/reader.preferences_pb") }.data)
            val reader = ChapterReader(1001, api, ChapterTextStore(db), settings, db.getTagFilterDao(), PageStore,
                db.getReadingProgressDao(), this, io, Dispatchers.Default)
            this.test(reader, db)
            db.close()
        }
    }

    @Test
    fun cachedChapterOpensAndThePreviousOneIsFetchedCachedAndCounted() = withReader(Dispatchers.IO) { reader, db ->
        val opened = reader.navigateToChapter(10012, ScrollParams(), CacheKey(), 10010, "第一卷", "章10012")

        // The current slot holds the cached text (a paragraph page, an image page); the previous chapter
        // is loading as one page, the next one waits.
        val current = opened.currentSlot as CacheHit
        assertEquals(listOf(ChapterBlock("本地的第一段。", ""), ChapterBlock("", "http://img/1.jpg")), current.layout.content.blocks)
        assertEquals(listOf(LoadingChapterState::class, CacheHit::class, UnloadedChapterState::class), listOf(opened.prevSlot!!::class, current::class, opened.nextSlot!!::class))
        assertEquals(1, opened.activeVirtualPageIndex)
        val shifted = withTimeout(10_000) { reader.windowState.first { it.prevSlot is CacheHit } }
        // The fetched chapter (two image pages) moves the reader's virtual index by one, and its text is cached.
        assertEquals(2, shifted.activeVirtualPageIndex)
        val previous = shifted.prevSlot as CacheHit
        assertEquals(listOf(1, 2).map { "https://pic.wenku8.cn/pictures/1/1001/10011/$it.jpg" }, previous.layout.content.blocks.map { it.source })
        assertEquals(previous.layout.content, PageStore.parse(previous.item, db.getTagFilterDao().readContent(10011)!!))
    }

    @Test
    fun aPreviousChapterFetchedWhileTheLayoutChangesIsLaidOutUnderTheNewOne() {
        val io = Executors.newSingleThreadExecutor()
        withReader(io.asCoroutineDispatcher()) { reader, _ ->
            reader.navigateToChapter(10012, ScrollParams(), CacheKey(), 10010, "第一卷", "章10012")
            // The previous chapter's fetch waits on the IO thread while the settings change.
            val fetching = CountDownLatch(1)
            io.execute { fetching.await() }
            val bigger = CacheKey(fontSize = 60f)
            reader.rebuildPages(bigger, null)
            fetching.countDown()
            val previous = withTimeout(10_000) { reader.windowState.first { it.prevSlot is CacheHit } }.prevSlot as CacheHit
            assertEquals(bigger, previous.layout.config)
        }
        io.shutdown()
    }
}
