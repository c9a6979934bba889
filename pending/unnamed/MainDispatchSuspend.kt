/*
 * Waits through EventAwaits for the owner's next event in the Main pass and returns that result.
 */
package unnamed

internal suspend fun mainDispatchSuspend(owner: PointerTimeoutScope): Any? {
    return EventAwaits.awaitEvent(owner, EventPass.Main)
}
