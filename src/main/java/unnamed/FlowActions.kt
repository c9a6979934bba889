package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The completion action of a flow (kotlinx.coroutines' private invokeSafely of onCompletion): runs the action on the
 * collector; an exception the action throws carries the upstream cause as suppressed, and is rethrown.
 */
object FlowActions {
    suspend fun <T> invokeSafely(
        collector: FlowCollector<T>,
        action: suspend (FlowCollector<T>, Throwable?) -> Unit,
        cause: Throwable?,
    ) {
        try {
            action(collector, cause)
        } catch (e: Throwable) {
            if (cause !== null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }
}
