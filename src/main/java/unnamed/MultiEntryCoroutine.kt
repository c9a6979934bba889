package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the host's first entry (entry 0) and returns its result. */
class MultiEntryCoroutine(
    private val host: DispatchHost,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = host.runEntry(0)
}
