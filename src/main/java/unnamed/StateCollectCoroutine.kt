/*
 * Runs the block once with a ValueScopeDelegate that wraps the state and the scope's context, then
 * returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

suspend fun StateCollectCoroutine(scope: CoroutineScope, stateFlow: MutableState<*>, block: suspend (ValueScopeDelegate) -> Any?): Any? {
    block(ValueScopeDelegate(stateFlow, scope.coroutineContext))
    return Unit
}
