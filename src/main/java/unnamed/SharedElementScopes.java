package unnamed;

import androidx.compose.animation.SharedTransitionScope;

/** The library's ResizeMode.Companion (SharedNovelComponents' title and search bar read their resize modes through it). */
public final class SharedElementScopes {
    public static final SharedTransitionScope.ResizeMode.Companion companion = SharedTransitionScope.ResizeMode.Companion;

    private SharedElementScopes() {
    }
}
