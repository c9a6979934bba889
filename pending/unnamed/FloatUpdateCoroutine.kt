/*
 * Drives the owner's progress animatable: variant 0 animates to 1 or 0 by the expanded flag, and
 * any other variant tracks the drag offset.
 */
package unnamed

suspend fun FloatUpdateCoroutine(
    owner: AnimatedProgressOwner,
    variant: Byte,
) {
    when (variant) {
        0.toByte() -> {
            owner.progressAnimator.animatable.animateTo(
                if (owner.expanded) {
                    1.0f
                } else {
                    0f
                },
            )
        }

        else -> {
            // Drag updates are skipped while an animation runs; for example, an offset of 50 over
            // a maximum of 200 targets 0.25.
            if (!owner.progressAnimator.animatable.isRunning()) {
                owner.progressAnimator.animatable.animateTo(owner.dragOffset.floatValue() / owner.maxDragOffset())
            }
        }
    }
}
