/*
 * Runs a ConcurrentCheckStep immediately; when the context isn't ready, it first awaits database
 * invalidation and afterwards restarts observation.
 */
package unnamed

suspend fun StepContext.runConcurrentCheck(
    kind: Byte,
    source: Database,
    callback: (Any?) -> Any?,
): Any? {
    if (!isReady()) {
        source.invalidationObserver().awaitInvalidation()
    }
    val result = runOn(RunMode.IMMEDIATE, ConcurrentCheckStep(kind, null, callback))
    if (!isReady()) {
        source.invalidationObserver().startObserving()
    }
    return result
}
