/*
 * Adapts an ActionTarget into a suspend scope function that only awaits its completion.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionContinuation(
    private val target: ActionTarget,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        target.awaitCompletion()
    }
}
