package unnamed

import androidx.compose.runtime.MutableState

/**
 * Moves [animatable] to [target]: snaps when [shouldAnimate] is false, otherwise animates
 * from the event held in [changeEvent] to [valueChange]. [valueChange] is then stored in [changeEvent].
 */
suspend fun RatingUpdateCoroutine(
    animatable: Animatable<tk1, AnimationVector1D>,
    target: Float,
    shouldAnimate: Boolean,
    valueChange: ChangeEvent,
    changeEvent: MutableState<ChangeEvent?>
) {
    val currentValue = (animatable.f.value as tk1).a

    // Equal values return early, leaving changeEvent unchanged.
    if (tk1(currentValue) == tk1(target)) return

    if (!shouldAnimate) {
        animatable.f(tk1(target))
    } else {
        hq1.a(animatable, target, changeEvent.value, valueChange)
    }

    // This is stored after either a snap or an animation, so the next animation starts from this
    // event.
    changeEvent.value = valueChange
}
