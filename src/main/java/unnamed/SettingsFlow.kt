package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The app settings: each Preferences of [upstream] (the DataStore's data) decoded by SettingsFlowMapper. */
class SettingsFlow(val upstream: Flow<Preferences>) : Flow<AppSettings> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<AppSettings>) {
        upstream.collect(SettingsFlowMapper(collector as FlowCollector<Any?>, this))
    }
}
