package unnamed

import androidx.compose.animation.core.AnimationSpec

/** The owner of an animated int (SheetCoroutine's animateIntTask animates to a target with its spec). */
interface AnimatedIntOwner {
    val animationSpec: AnimationSpec<Int>
}
