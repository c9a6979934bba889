package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.EnterExitState
import androidx.compose.ui.Modifier

/**
 * The shared cover's element (SharedNovelComponents.sharedNovelCover): its key state, the visibility transition, visible
 * while Visible, the scope, render only when visible, the overlay clip and the bounds transform. The library builds
 * that element in its private sharedBoundsImpl; its sharedElement is the public call that makes the same element.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class SharedElementConfig(
    state: SharedSpec,
    owner: OwnerState,
    visible: (EnterExitState) -> Boolean,
    scope: SharedScope,
    renderOnlyWhenVisible: Boolean,
    clip: ShapeProvider,
    boundsTransform: TransformSpec,
) : Modifier by (with(scope) { Modifier.sharedElement(state.state, owner, boundsTransform, clipInOverlayDuringTransition = clip) })
