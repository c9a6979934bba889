package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** Job 28: the route config over DoH gives the pinned route, and an illustration comes through DohResolver's mirrors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteSelectionTest {
    @Test
    fun dohConfigPinsTheRouteAndTheFirstMirrorServesTheIllustration() = runBlocking {
        StubServer.start().use {
            val context: Context = ApplicationProvider.getApplicationContext()
            val store = RolloutStateStore(PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/network_routing_local.preferences_pb") })
            val http = OkHttpClient()
            // ServiceFactory case 16's first DoH server; the setting wk8.doh.host points its address at the stand-in.
            val dns = DnsResolver(store, http, listOf(DohEndpoint("alidns-primary", "", "https://223.5.5.5/resolve?name=%s&type=TXT")), emptyList())
            val routes = NetworkRouteManager(this, LoaderConfig(11), null, dns, store, null, null)
            val route = routes.optimize("pic.wenku8.cn")!!
            // The one candidate of the TXT config is the stand-in's own address.
            assertEquals("stub-1-1", route.token)
            assertArrayEquals(InetAddress.getByName("reader-api.example").address, route.address)
            // Kept in network_routing_local without an ETag: it came from the TXT record, not the config file.
            assertEquals(null, store.read().etag)

            val images = DohResolver(http, routes, emptyList<okhttp3.Interceptor>(), object : Action {
                override fun invoke(): Any = dns.cachedRecord?.addresses ?: emptyList<PictureMirrorEndpoint>()
            })
            val call = images.newCall(Request.Builder().url("http://pic.wenku8.cn/pictures/1/1001/10011/1.jpg").build())
            call.execute().use { response: okhttp3.Response ->
                assertEquals(listOf(200, "image/jpeg"), listOf(response.code, response.header("Content-Type")))
            }
            // http became https, and the first mirror (without the /pictures prefix) answered through the route.
            assertEquals(listOf("https://pic.777743.xyz"), ((call as MirrorCall).getTag(RedirectInfo::class.java) as RedirectInfo).urls)
        }
    }

    @Test
    fun withoutDohTheConfigFileIsFetchedAndRevalidatedByItsEtag() = runBlocking {
        StubServer.start().use {
            val context: Context = ApplicationProvider.getApplicationContext()
            val store = RolloutStateStore(PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/etag.preferences_pb") })
            val dns = DnsResolver(store, OkHttpClient(), emptyList(), emptyList())
            val first = dns.loadIpCandidates("reader-api.example")!!
            val etag = store.read().etag!!
            // The second fetch sends If-None-Match; the 304 gives the cached record back.
            assertSame(first, dns.loadIpCandidates("reader-api.example"))
            assertEquals(listOf(etag, "stub-1"), listOf(store.read().etag, first.revision))
        }
    }
}
