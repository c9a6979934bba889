package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The suspend blocks the container launches as it builds the route services: kind 5 restores DnsResolver's stored
 * route config (ServiceFactory case 16); kind 6 follows the setting auto_optimize_connection_enabled for the
 * NetworkRouteManager of case 20: on, it chooses a route for the API host (optimize), off, every call goes direct.
 */
class LaunchBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 5) {
            (first as DnsResolver).restore()
            return
        }
        val routes = second as NetworkRouteManager
        (first as ApiProvider).getCoroutineContextHolder().settings
            .map { it.autoOptimizeConnectionEnabled }
            .distinctUntilChanged()
            .collect { on -> if (on) routes.optimize("reader-api.example") else routes.clearRoute() }
    }
}
