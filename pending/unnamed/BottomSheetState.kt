/*
 * Holds a bottom sheet's expansion as a float animatable running from 0 (collapsed) to 1
 * (expanded). expand and collapse animate it with the shared spec, and currentState reads it back.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter

class BottomSheetState(
    initialValue: SheetValue,
    val animationSpec: AnimationSpec<Float>,
) {
    val expansionAnimatable: Animatable<Float, AnimationVector1D> =
        Animatable(
            initialValue =
                when (initialValue) {
                    SheetValue.Expanded -> 1f
                    else -> 0f
                },
            typeConverter = Float.VectorConverter,
        )

    /**
     * Only exactly 1f counts as Expanded, so a mid-animation value such as 0.6f reports Collapsed.
     */
    val currentState: SheetValue
        get() = if (expansionAnimatable.value == 1f) SheetValue.Expanded else SheetValue.Collapsed

    init {
        SnapshotTracker.observe(StateLambda(this, 24.toByte()))
    }

    suspend fun collapse() {
        expansionAnimatable.animateTo(0f, animationSpec)
    }

    suspend fun expand() {
        expansionAnimatable.animateTo(1f, animationSpec)
    }
}
