/*
 * Long stored in SharedPreferences under one key, read lazily and cached in memory; setCachedValue
 * writes through with apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class PersistedLong {

    public final PreferencesProvider prefs;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    public PersistedLong(PreferencesProvider prefs, String key, long defaultValue) {
        this.prefs = Objects.requireNonNull(prefs);
        DrawUtil.requireValid(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getCachedValue() {
        // The loaded flag makes only the first call read preferences; later calls return
        // cachedValue even if the stored preference changes elsewhere.
        if (!loaded) {
            loaded = true;
            cachedValue = prefs.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void setCachedValue(long value) {
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
        this.cachedValue = value;
    }
}
