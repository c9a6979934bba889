/*
 * A suspend function object that runs its work on the host's dispatcher. Kind 0 returns
 * MultiEntryCoroutine's result; any other kind runs HostJob and returns Unit.
 */
package unnamed

import kotlinx.coroutines.withContext

class AnimationLambda(
    private val host: DispatchHost,
    private val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        if (kind == 0.toByte()) {
            return withContext(host.dispatcher, MultiEntryCoroutine(host))
        }
        withContext(host.dispatcher, HostJob(host, 6))
        return Unit
    }
}
