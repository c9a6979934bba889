/*
 * Applies two ThemeStateContinuation edit lambdas to a Preferences DataStore and reads the result
 * back through SettingsFlow each time. The store starts with the ARCHIVAL_DAY theme and e-ink on.
 * The first edit applies the CARBON_NIGHT paper and the second the CLASSIC_BLUE theme. After each
 * edit the test checks the paper, the theme and the remembered day values.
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

/** Job 24: the paper and theme writers (ThemeStateContinuation cases 8 and 9) as DataStore edits, read back as AppSettings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeWriterTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun nightPaperTakesItsThemeAndADayThemeBringsTheDayPaperBack() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val settings = SettingsImporter(PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/theme.preferences_pb") })
        // A plain edit seeds a day theme with e-ink enabled, so the night paper below has a day
        // state to remember and e-ink to clear.
        settings.dataStore.edit { it[SettingsKeys.themeMode] = "ARCHIVAL_DAY"; it[SettingsKeys.eInkModeEnabled] = true }

        settings.dataStore.edit(ThemeStateContinuation(settings, PaperPreset.CARBON_NIGHT, null, 8) as suspend (MutablePreferences) -> Unit)
        var read = SettingsFlow(settings.dataStore.data).first()
        // The day theme and paper are remembered, the night paper sets its theme and clears e-ink.
        assertEquals(listOf(PaperPreset.CARBON_NIGHT, ThemeMode.CARBON_NIGHT, ThemeMode.ARCHIVAL_DAY, PaperPreset.PARCHMENT, false),
            listOf(read.readerPaperPreset, read.themeMode, read.lastDayThemeMode, read.lastDayPaperPreset, read.eInkModeEnabled))

        settings.dataStore.edit(ThemeStateContinuation(settings, ThemeMode.CLASSIC_BLUE, null, 9) as suspend (MutablePreferences) -> Unit)
        read = SettingsFlow(settings.dataStore.data).first()
        // The day theme must restore the remembered PARCHMENT paper and is itself stored as the
        // last day theme.
        assertEquals(listOf(PaperPreset.PARCHMENT, ThemeMode.CLASSIC_BLUE, ThemeMode.CLASSIC_BLUE),
            listOf(read.readerPaperPreset, read.themeMode, read.lastDayThemeMode))
    }
}
