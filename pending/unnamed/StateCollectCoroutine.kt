package unnamed

/**
 * The block's result is discarded; callers always receive Unit.
 */
suspend fun StateCollectCoroutine(scope: Provider2, stateFlow: MutableState<*>, block: suspend (ValueScopeDelegate) -> Any?): Any? {
    block(ValueScopeDelegate(stateFlow, scope.provide()))
    return Unit
}
