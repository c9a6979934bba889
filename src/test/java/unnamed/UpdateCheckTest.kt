/*
 * Drives AccountSessionStore's update check against StubServer, whose release the test expects as
 * version code 110 named 1.1.0. A manual refresh must publish the found version and a release
 * notice. After flushPending(true), an automatic refresh must show no notice. The stored settings
 * must then hold 110 as the dismissed version and a positive time for the last automatic check.
 * NativeEnvelopeBridge is initialised only after the server has started.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** Job 25: AccountSessionStore's manual and automatic update checks against the server's release info (110 > 109). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {
    @Test
    fun manualCheckShowsTheReleaseAndAutomaticOneSkipsADismissedRelease() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsImporter(PreferenceDataStoreFactory.create { File(app.filesDir, "datastore/update.preferences_pb") })
        val client = ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { })
        val store = AccountSessionStore(NoticeRepository(client) { listOf(app.filesDir) }, settings)
        // use closes the server when the block ends, whether the assertions pass or fail.
        StubServer.start().use {
            NativeEnvelopeBridge.initialize(app)
            store.refresh(true)
            assertEquals(CheckFoundVersion(110, "1.1.0"), store.cleanupState.value)
            assertEquals(NewReleaseNotice(110, "1.1.0"), store.testCase.value)
            store.flushPending(true)

            store.refresh(false)
            // The dismissed release shows no notice again, but the automatic check's time is kept.
            assertNull(store.testCase.value)
            val read = settings.settings.first()
            assertEquals(110, read.dismissedUpdateVersionCode)
            // Only a positive value is required, since the check time depends on the clock.
            assertEquals(true, read.lastAutoUpdateCheckEpochMs > 0L)
        }
    }
}
