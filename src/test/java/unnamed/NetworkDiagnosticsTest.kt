package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** Network diagnostics (job 27): SessionRunner over RetryingSender and RetryingHttpCaller against the stand-in server's probe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkDiagnosticsTest {
    @Test
    fun ipFamilyRunRecordsTimingsAndRateLimitEndsARun() = runBlocking {
        StubServer.start().use { server ->
            val context = RuntimeEnvironment.getApplication()
            val sender = RetryingSender(RetryingHttpCaller(OkHttpClient()), NetworkMonitor(context), RetryPolicy(context))
            val target = BackoffStep("api", "https://reader-api.example", "https://reader-api.example/v2/probe")
            val progress = mutableListOf<ProgressReport>()
            val report = SessionRunner(sender, ProbeMode.IP_FAMILY, target, 0, { SessionEndReason.USER_CANCELLED }, { progress += it }).run()

            assertEquals(SessionEndReason.COMPLETED, report.stopReason)
            assertEquals(listOf(0, 1, 2, 3, 4, 5, 6), progress.map { it.completedAttempts })
            // The host has only an IPv4 address here: the IPv4 arms reach the probe (its nonce echoed), the IPv6 arms fail early.
            val (v4, v6) = report.samples.map { it as Failure2 }.partition { it.armId == "ipv4_only" }
            for (sample in v4) {
                assertTrue(sample.success)
                assertEquals("http/1.1", sample.negotiatedProtocol)
                assertEquals(IpVersion.IPV4, sample.localSocketFamily)
                assertEquals(IpVersion.IPV4, sample.probeResult!!.clientIpFamily)
                assertNotNull(sample.headerLatencyMs)
            }
            // Each arm has its own pool: every IPv4 probe looks up, connects and shakes hands.
            assertTrue(v4.all { it.dnsDurationMs != null && it.tlsHandshakeDurationMs != null && !it.connectionReused })
            assertEquals(List(3) { ErrorKind.ADDRESS_FAMILY_UNAVAILABLE }, v6.map { it.errorKind })
            assertEquals(listOf(6, 3, 3), report.summary.let { listOf(it.attemptCount, it.successCount, it.failureCount) })
            assertEquals("reader-api.example", report.targetHostname)

            // LatencyProbe times one Latest-list fetch over the sealed API.
            NativeEnvelopeBridge.initialize(context)
            val api = BookcaseApi(ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { }))
            assertTrue(LatencyProbe(object : ApiHolder { override fun api() = api }).measureLatency().getOrThrow() >= 0L)

            // A 429 ends the run at its first sample, with the server's Retry-After.
            server.setRateLimit(0)
            val limited = SessionRunner(sender, ProbeMode.HTTP_PROTOCOL, target, 0, { SessionEndReason.USER_CANCELLED }, { }).run()
            assertEquals(SessionEndReason.RATE_LIMITED, limited.stopReason)
            val sample = limited.samples.single() as Failure2
            assertEquals(listOf(429, 1L, ErrorKind.HTTP_RATE_LIMITED), listOf(sample.httpStatus, sample.retryAfterSeconds, sample.errorKind))
        }
    }
}
