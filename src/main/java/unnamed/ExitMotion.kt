package unnamed

import androidx.compose.animation.ExitTransition

/** An exit transition of a shared bounds (SharedNovelComponents.sharedSearchBar; SpringHelpers.exit). */
class ExitMotion(@JvmField val transition: ExitTransition)
