package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange

import kotlin.math.abs

/**
 * Follows the pointer [targetId] and sets [changedFlag] as soon as more than one pointer is
 * pressed, the pointer is gone, released or consumed, or it moves further than [tolerance]
 * from the position of [anchor].
 */
internal class TargetProximityWatcher(
    private val changedFlag: BooleanFlag,
    private val anchor: PointerChange,
    private val tolerance: Float,
    private val targetId: PointerKey,
) : suspend (PointerAwaitScope) -> Unit {
    override suspend fun invoke(scope: PointerAwaitScope) {
        // The origin is fixed once, so drift is measured from the anchor and not from the previous
        // event.
        val originX = anchor.position.x
        val originY = anchor.position.y
        var currentEvent = scope.awaitEvent(PointerPhase.Main)
        while (true) {
            val grabbedCount =
                currentEvent.changes.count { change ->
                    change.pressed
                }
            // A second pressed pointer ends the watch even while the target is still within
            // tolerance.
            if (grabbedCount > 1) {
                changedFlag.value = true
                return
            }
            val current = currentEvent.changes.firstOrNull { model ->
                model.id == targetId
            }
            if (current == null) {
                changedFlag.value = true
                return
            }
            val fingerX = current.position.x
            val fingerY = current.position.y
            if (!current.pressed || current.isConsumed) {
                changedFlag.value = true
                return
            }
            val dx = fingerX - originX
            val dy = fingerY - originY
            // Each axis is checked on its own, giving a square rather than a circle: with
            // tolerance 10, a move of 8 on both axes (about 11.3 in distance) still passes. A move
            // of exactly tolerance also passes.
            if (abs(dx) > tolerance || abs(dy) > tolerance) {
                changedFlag.value = true
                return
            }
            currentEvent = scope.awaitEvent(PointerPhase.Main)
        }
    }
}
