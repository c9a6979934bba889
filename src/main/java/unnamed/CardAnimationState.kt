package unnamed

import androidx.compose.runtime.MutableState

/**
 * A card's animated state as CaseAnimationLambda animates it: two float animatables, a color one and an offset one,
 * each held in a state, and the targets they run to (the color and the offset packed).
 */
class CardAnimationState(
    val primaryFloat: MutableState<AnimatableValue>,
    val secondaryFloat: MutableState<AnimatableValue>,
    val colorAnimatable: MutableState<AnimatableValue>,
    val offsetAnimatable: MutableState<AnimatableValue>,
    val primaryTarget: Float,
    val secondaryTarget: Float,
    val targetColor: Long,
    val targetOffset: Long,
)
