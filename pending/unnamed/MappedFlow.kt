/*
 * Collects the upstream source through a SettingsFlowMapper that wraps the downstream collector,
 * with kind narrowed to mapper kind 0, 1 or 2; negative kinds also fall to 2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: IoDispatcher,
    private val kind: Byte
) : Flow<SettingsCollection> {

    override suspend fun collect(collector: FlowCollector<SettingsCollection>) {
        // Every kind above 1 uses the last mapping
        val mapperKind: Byte = when (kind.toInt()) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        upstream.collect(SettingsFlowMapper(collector, mapperKind))
    }
}
