package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow

/**
 * Writes the settings of the app's first version into the preferences DataStore that SettingsFlow reads. Of the
 * settings.wk8 keys, the ones that have a setting here carry over: language (SC or TC), reader_font_path and
 * reader_background_path; the cached notice.wk8 text becomes the cached notice, and [migratedVersion] is stored as
 * the legacy migration version, so the automatic migration knows it has run.
 *
 * It is the app's settings store: the container hands it out (getCoroutineContextHolder, ServiceFactory case 2), and
 * AccountSessionStore (which names it ConfigFlag) reads [settings] and keeps the update check's time and the
 * dismissed release in it.
 */
class SettingsImporter(val dataStore: DataStore<Preferences>) {
    suspend fun importSettings(settings: Map<String, String>, notice: String?, migratedVersion: Int) {
        dataStore.edit { prefs ->
            settings["language"]?.let { prefs[SettingsKeys.appLanguage] = if (it.equals("TC", ignoreCase = true)) AppLanguage.TC.name else AppLanguage.SC.name }
            settings["reader_font_path"]?.let { prefs[SettingsKeys.readerCustomFontPath] = it }
            settings["reader_background_path"]?.let { prefs[SettingsKeys.readerCustomBgPath] = it }
            if (!notice.isNullOrEmpty()) prefs[SettingsKeys.cachedNoticeText] = notice
            prefs[SettingsKeys.legacyV1InternalMigratedVersion] = migratedVersion
        }
    }

    val settings: Flow<AppSettings> = SettingsFlow(dataStore.data)

    suspend fun saveLastCheckTime(epochMs: Long) {
        dataStore.edit { it[SettingsKeys.lastAutoUpdateCheckEpochMs] = epochMs }
    }

    suspend fun recordNotice(versionCode: Int) {
        dataStore.edit { it[SettingsKeys.dismissedUpdateVersionCode] = versionCode }
    }

    /**
     * Stores the settings a backup carries (BackupManager.parseSettingsJson: look, home tab, shelf, reader, custom
     * files and TTS); the rest (notice, update check, TTS engines and voice, last day theme) stays as it is.
     */
    suspend fun importSettings(settings: AppSettings) {
        dataStore.edit { prefs ->
            prefs[SettingsKeys.appLanguage] = settings.appLanguage.name
            prefs[SettingsKeys.themeMode] = settings.themeMode.name
            prefs[SettingsKeys.eInkModeEnabled] = settings.eInkModeEnabled
            prefs[SettingsKeys.defaultHomeDestination] = settings.defaultHomeDestination.name
            prefs[SettingsKeys.bookshelfViewMode] = settings.bookshelfViewMode.name
            prefs[SettingsKeys.bookshelfSortMode] = settings.bookshelfSortMode.name
            prefs[SettingsKeys.readerFontSizeSp] = settings.readerFontSizeSp
            prefs[SettingsKeys.readerLineDistanceDp] = settings.readerLineDistanceDp
            prefs[SettingsKeys.readerParagraphDistanceDp] = settings.readerParagraphDistanceDp
            prefs[SettingsKeys.readerPageEdgeDistanceDp] = settings.readerPageEdgeDistanceDp
            prefs[SettingsKeys.readerCustomFontPath] = settings.readerCustomFontPath
            prefs[SettingsKeys.readerCustomBgPath] = settings.readerCustomBackgroundPath
            prefs[SettingsKeys.readerPageTurnMode] = settings.readerPageTurnMode.name
            prefs[SettingsKeys.readerColumnMode] = settings.readerColumnMode.name
            prefs[SettingsKeys.readerPaperPreset] = settings.readerPaperPreset.name
            prefs[SettingsKeys.readerKeepScreenOn] = settings.readerKeepScreenOn
            prefs[SettingsKeys.readerEdgeBrightnessDrag] = settings.readerEdgeBrightnessDragEnabled
            prefs[SettingsKeys.volumeKeyPagingEnabled] = settings.volumeKeyPagingEnabled
            prefs[SettingsKeys.autoOptimizeConnectionEnabled] = settings.autoOptimizeConnectionEnabled
            prefs[SettingsKeys.ttsAutoFallbackEnabled] = settings.ttsAutoFallbackEnabled
            prefs[SettingsKeys.ttsSpeechRate] = settings.ttsSpeechRate
            prefs[SettingsKeys.ttsPitch] = settings.ttsPitch
            prefs[SettingsKeys.ttsDefaultSleepTimerMinutes] = settings.ttsDefaultSleepTimerMinutes
            prefs[SettingsKeys.ttsFollowReadingPage] = settings.ttsFollowReadingPage
            prefs[SettingsKeys.ttsPauseOnAudioFocusLoss] = settings.ttsPauseOnAudioFocusLoss
        }
    }
}
