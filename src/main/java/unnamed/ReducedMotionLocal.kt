package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether motion is reduced (SharedNovelComponents: the shared-element transitions go instant or off). Nothing in the
 * app provides it, so motion stays on.
 */
object ReducedMotionLocal {
    @JvmField val key = staticCompositionLocalOf { false }
}
