package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope

/** A shared element's clip in the transition's overlay (SharedNovelComponents): ShapeHolder, or DefaultScope's parent clip. */
@OptIn(ExperimentalSharedTransitionApi::class)
interface ShapeProvider : SharedTransitionScope.OverlayClip
