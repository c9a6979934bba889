package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;

/** The AnimatedVisibility (or AnimatedContent) scope whose enter and exit drive a shared element (SharedScopeProvider). */
public interface ScopeOwner extends AnimatedVisibilityScope {
    /** The visibility's transition, which the cover's shared element follows. */
    default OwnerState currentState() {
        return new OwnerState(getTransition());
    }
}
