package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** BookcaseApi (replies parsed by TaskDispatcher's cases) over the app's ApiClient against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookcaseApiTest {
    private lateinit var server: StubServer
    private val client = ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { })
    private val api = BookcaseApi(client)

    @Before
    fun start() {
        server = StubServer.start()
        NativeEnvelopeBridge.initialize(RuntimeEnvironment.getApplication())
        NativeEnvelopeBridge.clockOffsetMs.set(0L)
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun latestPageThroughTheListParser() = runBlocking {
        // Page 0 is asked as page 1; two novels a page, newest update first.
        val page = (api.fetchPageOf(FlagTarget.lastUpdate, 0, AppLanguage.SC) as ApiSuccess).value
        assertEquals(2, page.totalPages)
        assertEquals(listOf(1003 to "雨季的图书馆", 1001 to "灯塔下的旅人"), page.items.map { it.aid to it.title })
    }

    @Test
    fun bookcaseAddListDeleteAndServerCodes() = runBlocking {
        // No session: the short reply 4 is a server code, not a list to parse.
        assertEquals(ServerError(4), api.listBookcase(AppLanguage.SC))
        client.runAction(RequestEncoder.encodeLogin("reader", "secret123"), false)
        assertEquals(ApiSuccess(Unit), api.addToBookcase(1001))
        // 5: already in the bookcase, left to the caller (the shelf sync counts it as success).
        assertEquals(ServerError(5), api.addToBookcase(1001))
        assertEquals(ApiSuccess(listOf(1001)), api.listBookcase(AppLanguage.SC))
        val book = (api.fetchBookcaseIds(AppLanguage.TC) as ApiSuccess).value.single()
        assertEquals(1001 to "灯塔下的旅人", book.aid to book.name)
        assertEquals(ApiSuccess(Unit), api.removeFromBookcase(1001))
        assertEquals(ApiSuccess(emptyList<Int>()), api.listBookcase(AppLanguage.SC))
        server.expireSessions()
        assertEquals(ServerError(4), api.addToBookcase(1002))
    }
}
