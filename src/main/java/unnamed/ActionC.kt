package unnamed

import kotlinx.coroutines.launch

/**
 * A merged lambda of the minifier; kind 9 is the API client's answer to HTTP 426 (the server wants a newer version,
 * minVersion and its message): it is logged and a manual update check runs, so the update offer is published.
 */
class ActionC(@JvmField val container: ApiProvider, @JvmField val kind: Byte) : (Int?, String) -> Unit {
    override fun invoke(minVersion: Int?, message: String) {
        AppLogger.INSTANCE.info("update required (min version ${minVersion ?: 0}): $message")
        container.scope.launch { container.sessionStore().refresh(true) }
    }
}
