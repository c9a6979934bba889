/*
 * Decides whether a SharedPreferences file holds any of a given set of keys, but only after the
 * suspend predicate accepts the input. The preferences are opened lazily on the first check, and
 * when keys is the KeySets.ALL marker, any non-empty file counts as a match.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PrefsKeyChecker(
    val context: Context,
    val prefsName: String,
    keys: Set<String>,
    val scope: suspend (Any?) -> Boolean,
    val settings: SettingsStore,
) {
    val prefs: SharedPreferences by lazy(PrefsWrapper(context, prefsName))

    // null means every stored key is considered
    val keys: Set<String>? = if (keys === KeySets.ALL) null else CollectionUtils2.toKeySet(keys)

    suspend fun checkKeys(o: Any?): Boolean {
        val scope = scope
        // A rejected input returns false without opening the preferences file.
        if (!scope(o)) {
            return false
        }
        val currentKeys = keys
        val preferences = prefs
        if (currentKeys != null) {
            val keys = currentKeys
            // The result is true as soon as one listed key is present; an empty key set gives
            // false.
            return keys.any { preferences.contains(it) }
        } else {
            val all = preferences.all
            return all.isNotEmpty()
        }
    }
}
