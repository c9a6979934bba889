package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the host's entry of the given kind; its result is not used. */
class HostJob(
    private val host: DispatchHost,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.runEntry(kind)
    }
}
