/*
 * Runs ApiClient against the stub server, with the native envelope bridge initialised and its
 * clock offset zeroed before each test. run executes an action string synchronously, and text
 * casts the result to ResultSuccess and decodes its body as UTF-8, so any other result fails with
 * a cast error. The tests cover parsing novel data, the bookcase's dependence on the session
 * cookie, recovery from a skewed clock, and the update callbacks on HTTP 426 and on a version
 * hint.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** The app's ApiClient against the stand-in server (stubs/README.md), sealed by the native stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    private lateinit var server: StubServer
    /**
     * updates collects the version and message passed to the first callback, and minVersions
     * collects the values passed to the second.
     */
    private val updates = ArrayList<Pair<Int?, String>>()
    private val minVersions = ArrayList<Int?>()
    private val client = ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { v, m -> updates += v to m }, { minVersions += it })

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

    private fun run(action: String): ResultHolder = runBlocking { client.runAction(action, false) }

    private fun text(action: String): String = String((run(action) as ResultSuccess).body, Charsets.UTF_8)

    @Test
    fun novelMetaIntroVolumesAndChapterImages() {
        assertTrue(text(RequestEncoder.encodeChapterPage(FlagTarget.lastUpdate, 1, AppLanguage.SC)).contains("<item aid=\"1003\""))
        val meta = WenkuXmlParsers.parseNovelMeta(text(RequestEncoder.encodeItemInfo(1001, AppLanguage.TC)))
        assertEquals(1001 to "灯塔下的旅人", meta.aid to meta.title)
        assertTrue(text(RequestEncoder.encodeItemDetail(1001, AppLanguage.SC)).startsWith("旅人在海边的灯塔下醒来"))
        // The first volume holds chapters 10011 to 10013, and the image list is built from chapter
        // 10011's page.
        val volumes = WenkuXmlParsers.parseVolumes(text(RequestEncoder.encodeStatus(1001, AppLanguage.SC))) as List<VolumeToc>
        assertEquals(listOf("第一卷 海岸", "第二卷 盐之城"), volumes.map { it.title })
        assertEquals(listOf(10011, 10012, 10013), volumes[0].chapters.map { it.id })
        val images = WenkuXmlParsers.extractImages(text(RequestEncoder.encodeBookcasePage(1001, 10011, AppLanguage.SC)))
        assertEquals(listOf("https://pic.wenku8.cn/pictures/1/1001/10011/1.jpg", "https://pic.wenku8.cn/pictures/1/1001/10011/2.jpg"), images)
    }

    @Test
    fun bookcaseFollowsTheSessionCookie() {
        val login = RequestEncoder.encodeLogin("reader", "secret123")
        val list = "action=bookcase&do=list&t=" + RequestEncoder.languageCode(AppLanguage.SC)
        // Code 4 without a session and after it expired, until the client logs in again.
        assertEquals("4", text("action=bookcase&do=add&aid=1001"))
        assertEquals("1", text(login))
        assertEquals("1", text("action=bookcase&do=add&aid=1001"))
        // Adding the same novel a second time returns 5 instead of 1.
        assertEquals("5", text("action=bookcase&do=add&aid=1001"))
        assertTrue(text(list).contains("aid=\"1001\""))
        // After the server drops its sessions, the client's old cookie no longer works and del
        // returns 4 until the next login.
        server.expireSessions()
        assertEquals("4", text("action=bookcase&do=del&aid=1001"))
        assertEquals("1", text(login))
        assertEquals("1", text("action=bookcase&do=del&aid=1001"))
        assertFalse(text(list).contains("aid=\"1001\""))
    }

    @Test
    fun skewedClockIsSetFromThe401AndTheCallRetried() {
        // The offset is set one hour behind. The call still succeeds, and afterwards the offset is
        // within 60 s of zero, so the client took its clock from the 401 reply and sent the call
        // again.
        NativeEnvelopeBridge.clockOffsetMs.set(-3_600_000L)
        assertTrue(text(RequestEncoder.encodeItemDetail(1001, AppLanguage.SC)).isNotBlank())
        assertTrue(Math.abs(NativeEnvelopeBridge.clockOffsetMs.get()) < 60_000L)
    }

    @Test
    fun oldReleaseGets426AndTheUpdateCallback() {
        // A minimum of 200 gets HTTP 426: the result carries 200, and single() checks that the
        // update callback fired exactly once.
        server.setMinVersion(200)
        val result = run(RequestEncoder.encodeItemDetail(1001, AppLanguage.SC))
        assertTrue(result is ResultUpdateRequired && result.minVersion == 200)
        assertEquals(200, updates.single().first)
        // At 100 the call is served normally, and the second callback receives 100 exactly once.
        server.setMinVersion(100)
        // Release 109 is below version_code 110: a served reply hints at the update.
        text(RequestEncoder.encodeItemDetail(1001, AppLanguage.SC))
        assertEquals(listOf<Int?>(100), minVersions)
    }
}
