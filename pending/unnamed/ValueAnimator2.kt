/*
 * Animates value toward zero one frame at a time, using the frame clock found in the calling
 * coroutine's context. A call is expected only when no other run is active. Each loop pass waits
 * for one AnimationFrame and then calls afterFrame. The loop ends when |value| drops below 0.01,
 * or after a single pass when the duration scale is 0. If value is still not exactly 0 after the
 * loop, one more FrameTask frame runs. The finally block always clears the run state, even on
 * cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ValueAnimator2(spec: SpecSource) {
    var isRunning: Boolean = false
    var value: Float = 0f
    val vectorSpec: VectorizedSpec = spec.vectorize(Converters.floatConverter)
    var startTime: Long = Long.MIN_VALUE
    var velocity: FloatAnimationVector = ZERO_VALUE

    companion object {
        // FloatAnimationVector for a zero velocity
        val ZERO_VALUE = FloatAnimationVector(0f)
    }

    suspend fun animateTo(onFrame: FrameStep, afterFrame: FrameDone) {
        if (isRunning) {
            Errors.illegalState("animateToZero called while previous animation is running")
        }
        // A context without a duration-scale element animates at scale 1.
        val scale = coroutineContext[ContextKeys.durationScale]?.scaleFactor() ?: 1f
        isRunning = true
        try {
            // 逐帧推进，直到值足够接近零；缩放为 0 时只推进一帧
            while (true) {
                if (abs(value) < 0.01f) break
                FrameClocks.of(coroutineContext).awaitFrame(AnimationFrame(this, scale, onFrame))
                afterFrame()
                if (scale == 0f) break
            }
            // A value such as 0.004 ends the loop but is still not 0, so this extra frame handles
            // that remainder.
            if (abs(value) != 0f) {
                FrameClocks.of(coroutineContext).awaitFrame(FrameTask(this, onFrame, 26))
                afterFrame()
            }
        } finally {
            // Clearing these values lets the next call start from a fresh time and zero velocity.
            startTime = Long.MIN_VALUE
            velocity = ZERO_VALUE
            isRunning = false
        }
    }
}
