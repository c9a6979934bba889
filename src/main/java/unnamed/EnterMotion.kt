package unnamed

import androidx.compose.animation.EnterTransition

/** An enter transition of a shared bounds (SharedNovelComponents.sharedSearchBar; SpringHelpers.enter). */
class EnterMotion(@JvmField val transition: EnterTransition)
