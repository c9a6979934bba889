/*
 * Primes the animatable with the converted initial velocity, the plan's target and a running flag.
 * It then drives animateState over a copied progress state, with a FrameHandler that may set
 * reachedBound. It returns that progress tagged BoundReached or Finished. finishAnimation runs on
 * normal completion and on cancellation alike.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class TimedAnimationRunner(
    private val animatable: AnimatedValue,
    private val initialVelocity: Any,
    private val animation: AnimationPlan,
    private val startTime: Long,
    private val block: Function1<Any, Unit>,
) {
    public suspend operator fun invoke(): AnimationOutcome {
        try {
            animatable.state.velocity = animatable.converter.toVector(initialVelocity)
            animatable.targetState.value = animation.targetValue
            animatable.runningState.value = true
            val progress = copyProgress(animatable.state, null)
            // set by the frame handler when a bound stops the animation
            val reachedBound = BooleanFlag()
            animateState(progress, animation, startTime, FrameHandler(animatable, progress, block, reachedBound, 0))
            val reason = if (reachedBound.value) EndReason.BoundReached else EndReason.Finished
            animatable.finishAnimation()
            return AnimationOutcome(progress, reason)
        } catch (e: CancellationException) {
            // The animatable is finished before the cancellation is rethrown to the caller.
            animatable.finishAnimation()
            throw e
        }
    }
}
