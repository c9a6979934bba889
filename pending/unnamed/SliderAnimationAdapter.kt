/*
 * Settles the slider through the target spec, then clears a leftover offset fraction that is
 * nonzero but smaller than 0.001 in magnitude, keeping the current index. The settled value is
 * returned either way.
 */
package unnamed

import kotlin.math.abs

class SliderAnimationAdapter(
    val animationSpec: TargetState,
    val sliderState: FloatReader
) : SliderAnimation {
    override suspend fun animate(scope: SliderScope, value: Float): Float {
        val settledValue = animationSpec.settle(scope, value, FloatAnimation(this, scope, 23.toByte()))
        // Snap a residual offset that is almost zero
        if (sliderState.offsetFraction() != 0.0f && abs(sliderState.offsetFraction()) < 0.001) {
            sliderState.scrollTo(sliderState.currentIndex(), 0.0f)
        } else {
            sliderState.offsetFraction()
        }
        return settledValue
    }
}
