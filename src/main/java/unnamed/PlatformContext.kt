package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

/**
 * Minified holder: animation-core's snap, spring and tween under the names SharedNovelComponents calls (with default
 * masks), and the inset padding of ChapterPageContent's page.
 */
object PlatformContext {
    @JvmStatic fun instantSpec(): MotionSpec = MotionSpec(snap())

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 4 leaves the threshold at its default. */
    @JvmStatic fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Rect?, defaults: Int): MotionSpec =
        MotionSpec(spring(dampingRatio, stiffness, if (defaults and 4 != 0) null else visibilityThreshold))

    /** tween(durationMillis) with the delay and easing at their defaults (mask 6). */
    @JvmStatic fun tweenSpec(durationMillis: Int, defaults: Int, marker: Any?): FiniteAnimationSpec<Float> = tween(durationMillis)

    /** The page padded by the reader's insets (ChapterPageContent's page box): UiOps.insetsPadding. */
    @JvmStatic fun withPadding(modifier: Modifier, insets: PageSettings): Modifier = UiOps.insetsPadding(modifier, insets)
}
