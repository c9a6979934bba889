package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The local routing state (DataStore `network_routing_local`): the last route config with its ETag (read as
 * DnsResolver's metadataStore) and this device's rollout bucket (0..999, drawn once).
 */
class RolloutStateStore(private val dataStore: DataStore<Preferences>) {

    suspend fun read(): RouteConfigMetadata {
        val prefs = dataStore.data.first()
        return RouteConfigMetadata(prefs[configEtag], prefs[configContent])
    }

    suspend fun saveConfig(etag: String?, content: String) {
        dataStore.edit { prefs ->
            prefs[configContent] = content
            if (etag.isNullOrBlank()) prefs.remove(configEtag) else prefs[configEtag] = etag
        }
    }

    suspend fun bucket(): Int {
        var bucket = -1
        dataStore.edit { prefs ->
            bucket = prefs[rolloutBucket] ?: java.util.Random().nextInt(1000).also { prefs[rolloutBucket] = it }
        }
        return bucket
    }

    companion object {
        val configEtag = stringPreferencesKey("route_config_etag")
        val configContent = stringPreferencesKey("route_config_content")
        val rolloutBucket = intPreferencesKey("rollout_bucket")
    }
}

/** The stored route config text and its ETag (null when none is stored). */
data class RouteConfigMetadata(val etag: String?, val content: String?)
