package unnamed

import kotlinx.coroutines.launch

/**
 * A merged lambda of the minifier; kind 0 is the API client's answer to the X-WK8-Update-Hint header (a newer
 * minimum version, or null): the automatic, throttled update check runs.
 */
class ApiCallback(@JvmField val container: ApiProvider, @JvmField val kind: Byte) : (Int?) -> Unit {
    override fun invoke(minVersion: Int?) {
        container.scope.launch { container.sessionStore().refresh(false) }
    }
}
