package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The app's settings store: the preferences DataStore that ServiceFactory builds (AppLogger.createLazy) and that
 * SettingsFlow reads. Its writers are ThemeStateContinuation's cases 7 to 9, which run in the store's edit.
 */
class CoroutineContextHolder(@JvmField val dataStore: DataStore<Preferences>)
