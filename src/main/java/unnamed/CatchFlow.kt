/*
 * Passes an upstream flow's values through to the collector, then gives its outcome to a suspend
 * action in one of two modes, chosen by the state byte.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

// State 0 runs the action after the upstream finishes (with its error, if any);
// any other state runs the action only when the upstream fails.
class CatchFlow<out T>(
    val upstream: Flow<T>,
    val action: suspend (FlowCollector<T>, Throwable?) -> Unit,
    val state: Byte
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        if (state == 0.toByte()) {
            try {
                upstream.collect(collector)
            } catch (throwable: Throwable) {
                // The action sees a FailedCollector that wraps the error, and the original error
                // is then rethrown, so the failure still reaches the caller.
                FlowActions.invokeSafely(FailedCollector(throwable), action, throwable)
                throw throwable
            }
            // After normal completion, the action emits through a SafeCollector bound to the
            // current context. The finally block releases it even if the action throws.
            val neededCollector: SafeCollector<T> = SafeCollector<T>(collector, coroutineContext)
            try {
                action(neededCollector, null)
            } finally {
                neededCollector.releaseIntercepted()
            }
            return
        }
        // Returns the upstream error instead of throwing it. Null means the upstream completed,
        // and then the action is skipped.
        val error: Throwable? = upstream.catchImpl(collector)
        if (error != null) {
            action(collector, error)
        }
    }
}
