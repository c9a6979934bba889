/*
 * Checks that SettingsFlow turns a Preferences DataStore into AppSettings. An empty store must
 * give the default AppSettings. Stored values that are out of range, unknown or padded must come
 * back clamped, replaced by defaults or trimmed. Each read takes only the first value of the flow.
 */
package unnamed

import android.app.Application
import android.content.Context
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
class SettingsFlowTest {
    @Test
    fun storedSettingsReadBackClampedAndMissingOnesTakeTheirDefaults() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val store = PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/settings.preferences_pb") }
        assertEquals(AppSettings(), SettingsFlow(store.data).first())

        store.edit {
            it[SettingsKeys.themeMode] = "E_INK"
            // An unknown mode name must read back as the default, since expected leaves
            // readerPageTurnMode unset.
            it[SettingsKeys.readerPageTurnMode] = "no_such_mode"
            // E_INK as the last day theme must also read back as the default, because expected
            // leaves lastDayThemeMode unset.
            it[SettingsKeys.lastDayThemeMode] = "E_INK"
            it[SettingsKeys.readerFontSizeSp] = 40
            it[SettingsKeys.ttsSpeechRate] = 0.1f
            it[SettingsKeys.ttsDefaultSleepTimerMinutes] = 300
            it[SettingsKeys.ttsPreferredVoiceName] = "  zh-CN-a  "
        }
        // 40sp is cut to 36, rate 0.1 is raised to 0.5, 300 minutes are cut to 240, and the voice
        // name loses its surrounding spaces.
        val expected = AppSettings(
            themeMode = ThemeMode.E_INK,
            readerFontSizeSp = 36,
            ttsSpeechRate = 0.5f,
            ttsDefaultSleepTimerMinutes = 240,
            ttsPreferredVoiceName = "zh-CN-a",
        )
        assertEquals(expected, SettingsFlow(store.data).first())
    }
}
