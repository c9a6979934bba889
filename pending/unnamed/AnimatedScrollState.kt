/*
 * Exposes a scrollable state built on integer counters. Every ScrollableState call is handed to a
 * ScrollManager that wraps a ScrollDeltaHandler bound to this object. The forward and backward
 * checks read derived states built from ScrollCheck instead of computing the answer on each call.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableState as ScrollBehavior

class AnimatedScrollState(
    initial: Int,
) : ScrollBehavior {
    val animatable = Counter(initial)
    val targetValue = Counter(0)
    val lastValue = Counter(0)
    val animationJob: ObservableState<Boolean> = StateFactory.stateOf(false)
    val mutatorMutex = InteractionTracker()
    val maxValue = Counter(Int.MAX_VALUE)
    var overscrollOffset: Float = 0f
    /**
     * The handler receives this object while it is still being built, so the fields declared above
     * are already set but the two derived states below are not yet assigned.
     */
    val scrollManager = ScrollManager(ScrollDeltaHandler(this, 6))
    val canScrollForwardState: ValueProvider<Boolean> = DerivedStates.of(ScrollCheck(this, 0))
    val canScrollBackwardState: ValueProvider<Boolean> = DerivedStates.of(ScrollCheck(this, 1))

    override fun isScrolling(): Boolean {
        return scrollManager.isScrolling()
    }

    override suspend fun scroll(priority: MutationPriority, block: suspend ScrollContext.() -> Unit) {
        scrollManager.scroll(priority, block)
    }

    override fun canScrollBackward(): Boolean {
        return canScrollBackwardState.value
    }

    override fun canScrollForward(): Boolean {
        return canScrollForwardState.value
    }

    override fun dispatchDelta(delta: Float): Float {
        return scrollManager.dispatchDelta(delta)
    }

    // Animates by the distance between the requested position and the current one.
    suspend fun animateScrollTo(value: Int, spec: MotionSpec) {
        // For example, a target of 120 with the counter at 100 animates by 20f, and a target of 80
        // animates by -20f.
        ScrollAnimations.animateBy(this, (value - animatable.get()).toFloat(), spec)
    }

    companion object {
        @JvmField
        val saver = StateSaver(SaveAction(12), RestoreAction(6), 1)
    }
}
