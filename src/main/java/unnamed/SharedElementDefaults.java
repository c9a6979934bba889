package unnamed;

import androidx.compose.animation.SharedTransitionScope;

/** The shared element's placeholder sizes (the library's PlaceHolderSize.Companion; the cover keeps contentSize). */
public final class SharedElementDefaults {
    public static final SharedTransitionScope.PlaceHolderSize.Companion instance = SharedTransitionScope.PlaceHolderSize.Companion;

    private SharedElementDefaults() {
    }
}
