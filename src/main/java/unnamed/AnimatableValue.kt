package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose's Animatable as the card animation holds it. animateTo is Animatable.animateTo as the decompiled code calls
 * its defaults stub: the caller's continuation and the mask (bit 1 spec, bit 2 initial velocity, bit 3 end block left
 * default); a boxed ColorValue or OffsetValue target is unboxed.
 */
class AnimatableValue(@JvmField val animatable: Animatable<Any?, AnimationVector>) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animateTo(
            value: AnimatableValue,
            target: Any?,
            animationSpec: AnimationSpec<Any?>?,
            initialVelocity: Any?,
            block: (Animatable<Any?, AnimationVector>.() -> Unit)?,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? {
            val animatable = value.animatable
            val to = when (target) {
                is ColorValue -> target.toColor()
                is OffsetValue -> target.toOffset()
                else -> target
            }
            val velocity = if (mask and 4 != 0) animatable.velocity else initialVelocity
            val end = if (mask and 8 != 0) null else block
            val run: suspend () -> Any? = {
                if (mask and 2 != 0 || animationSpec == null) animatable.animateTo(to, initialVelocity = velocity, block = end)
                else animatable.animateTo(to, animationSpec, velocity, end)
            }
            return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
