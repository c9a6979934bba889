/*
 * Picks a threshold target from the kind of change event and moves a shared animatable toward it.
 * updateState animates from the previously handled event, while settleState reapplies the target
 * of the last requested event.
 */
package unnamed

class ThresholdTracker {
    var previousState: ChangeEvent? = null
    var defaultThreshold = 6.0f
    var edgeThreshold = 6.0f
    var firstPageThreshold = 8.0f
    var lastPageThreshold = 6.0f
    var currentState: ChangeEvent? = null
    val thresholdAnimatable = lm(Threshold(6.0f), ComposeUpdateFlagsKt.converter, null, 12)

    suspend fun updateState(state: ChangeEvent) {
        // Stored before any suspension, so a later settleState targets this event even if the
        // animation is cancelled.
        previousState = state
        val target = when (state) {
            is EventAdd -> edgeThreshold
            is ItemAdded -> firstPageThreshold
            is ScreenOpened -> lastPageThreshold
            else -> defaultThreshold
        }
        try {
            if (Threshold.isEqual((thresholdAnimatable.f.value as Threshold).value, target)) return
            ThresholdAnimation.animate(
                thresholdAnimatable,
                target,
                currentState,
                state
            )
        } finally {
            // Also runs on the early return and on failure or cancellation, so currentState names
            // the last event passed in.
            currentState = state
        }
    }

    suspend fun settleState() {
        val target = when (previousState) {
            is EventAdd -> edgeThreshold
            is ItemAdded -> firstPageThreshold
            is ScreenOpened -> lastPageThreshold
            else -> defaultThreshold
        }
        if (Threshold.isEqual((thresholdAnimatable.f.value as Threshold).value, target)) {
            return
        }
        try {
            thresholdAnimatable.f(Threshold(target))
        } finally {
            // Runs even if the call throws, so currentState catches up with previousState.
            currentState = previousState
        }
    }
}
