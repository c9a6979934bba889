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
}
