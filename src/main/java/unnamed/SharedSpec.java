package unnamed;

import androidx.compose.animation.SharedTransitionScope;

/** A shared element's key state (SharedScope.rememberSharedKey): the library's SharedContentState. */
public final class SharedSpec {
    public final SharedTransitionScope.SharedContentState state;

    public SharedSpec(SharedTransitionScope.SharedContentState state) {
        this.state = state;
    }

    /** A new key state, as the library's rememberSharedContentState makes it (its constructor is internal to Kotlin). */
    public SharedSpec(Object key) {
        this(new SharedTransitionScope.SharedContentState(key));
    }
}
