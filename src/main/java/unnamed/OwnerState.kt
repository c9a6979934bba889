package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

/** A visibility's enter/exit transition (ScopeOwner.currentState), which a shared cover follows. */
@OptIn(ExperimentalSharedTransitionApi::class)
class OwnerState(override val transition: Transition<EnterExitState>) : AnimatedVisibilityScope
