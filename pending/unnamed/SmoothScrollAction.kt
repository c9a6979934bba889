/*
 * Animates a list scroll to item index plus a pixel offset. It stores the target position first.
 * When the target is off-screen and three or more items away, it jumps near the target, then
 * animates the remaining distance.
 */
package unnamed

import kotlin.math.abs

suspend fun LaunchState.smoothScrollTo(scroll: ScrollReceiver, index: Int, offset: Float, animationSpec: ScrollAnimationSpec) {
    val scope = ScrollScopeAdapter(scroll, this, 1)
    val defaults = Constants.defaults
    val position = indexToPosition(index)
    scrollPosition.setPosition(position)

    val indexForward = index > firstVisibleIndex
    val size = scope.lastVisibleIndex() - firstVisibleIndex + 1
    val indexAtEdgeOfThreshold = if (indexForward) (index > scope.lastVisibleIndex()) else (index < firstVisibleIndex)
    // Far targets are first snapped close to the target, only the rest is animated
    if (indexAtEdgeOfThreshold && abs(index - firstVisibleIndex) >= 3) {
        var index2: Int
        if (indexForward) {
            // With items 10 to 14 visible (size 5) and target 30, this snaps to 25, one screen
            // short of the target, but never before the first visible item.
            index2 = index - size
            if (index2 < firstVisibleIndex) index2 = firstVisibleIndex
        } else {
            index2 = size + index
            if (index2 > firstVisibleIndex) index2 = firstVisibleIndex
        }
        scope.snapTo(index2, 0)
    }

    val targetScrollPositionFinal = scope.distanceTo(index) + offset
    var previous = 0f

    // previous holds the distance already consumed, so each frame scrolls only the new difference.
    Animations.animate(targetScrollPositionFinal, animationSpec) { value, _ ->
        previous += scope.scrollBy(value - previous)
    }
}
