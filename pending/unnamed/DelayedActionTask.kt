/*
 * Viewport extensions that pass resize deltas, user-input events and timed actions on to the
 * viewport's scheduler.
 */
package unnamed

suspend fun Viewport.resizeAfter(packed: PackedFloats): Any? = ResizeUtils.applyDelta(scheduler, packed.value)

suspend fun Viewport.scheduleUserInput(time: Long) {
    scheduler.runExclusive(UserInputMode.UserInput, InputEvent(time, null, 0))
}

suspend fun Viewport.scheduleTimed(time: Long, flag: Boolean) {
    scheduler.applyTimed(time, flag)
}
