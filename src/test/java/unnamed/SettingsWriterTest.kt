/*
 * Checks that the edit lambda SuspendCaseLambda builds for a page-turn mode writes that mode so
 * that SettingsFlow reads it back. The lambda is cast to the function type DataStore's edit takes,
 * which is why the unchecked-cast warning is suppressed.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsWriterTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun pageTurnModeWrittenByItsEditLambdaReadsBackAsSetting() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val settings = SettingsImporter(PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/settings.preferences_pb") })
        settings.dataStore.edit(SuspendCaseLambda(PageTurnMode.CONTINUOUS_SCROLL, null, 22) as suspend (MutablePreferences) -> Unit)
        assertEquals(PageTurnMode.CONTINUOUS_SCROLL, SettingsFlow(settings.dataStore.data).first().readerPageTurnMode)
    }
}
