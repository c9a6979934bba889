/*
 * Keeps one set of session settings in an atomic reference and starts a background coroutine in
 * the scope built from the given context when the object is created. When nothing is cached yet,
 * the settingsConfig getter loads settings on the caller's thread and stores them only if the slot
 * is still empty. Expiry is checked against the clock.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers

class SessionConfigFetcher(
    backgroundScope: CoroutineContext,
    val clock: Clock,
    val settingsFetcher: SettingsFetcher
) {
    val cachedSettings: AtomicReference<CachedSettings?> = AtomicReference(null)

    init {
        AppUtils.createScope(backgroundScope).launch(block = SettingsCacheLambda(this, null, 0))
    }

    val sessionConfig: CachedSettings
        get() {
            if (this.cachedSettings.get() == null) {
                // Blocks the calling thread until the load on the IO dispatcher returns.
                val fetchedSettings: CachedSettings = runBlocking(Dispatchers.IO, SettingsCacheLambda(this, null, 1))
                // Stores the fetched value only if the slot is still null. If another thread
                // stored settings first, the loop ends, that value wins and this one is dropped.
                while (!this.cachedSettings.compareAndSet(null, fetchedSettings) && this.cachedSettings.get() == null) {
                }
            }
            return this.cachedSettings.get() as CachedSettings
        }

    fun isExpired(): Boolean {
        val timestamp: Long? = this.sessionConfig.cacheUpdatedTime
        val durationSeconds: Int? = this.sessionConfig.cacheDuration
        if (timestamp != null && durationSeconds != null) {
            // Example: updated at 1000 with a duration of 3600, the settings are fresh at 4599
            // (3599 < 3600) and expired at 4600. A missing time or duration always counts as
            // expired.
            if (clock.now().seconds - timestamp < durationSeconds) {
                return false
            }
        }
        return true
    }

    suspend fun updateConfigValues(cachedSettings: CachedSettings) {
        try {
            this.settingsFetcher.fetch(SettingsRequest(cachedSettings, null, 11))
        } catch (e: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }
}
