package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * The shelf card's shared-element modifiers for its cover and title, the names the card calls SharedNovelComponents'
 * sharedNovelCover and sharedNovelTitle by. That file waits in pending/; without it nothing provides a shared
 * scope, and with no scope provided those modifiers hand the modifier back unchanged, as these do.
 */
public final class SharedElements {
    private SharedElements() {
    }

    public static Modifier sharedCover(Modifier modifier, String key, int index, Shape shape, boolean enabled, Object spec,
            Composer composer, int defaults) {
        return modifier;
    }

    public static Modifier sharedTitle(Modifier modifier, String key, int index, boolean enabled, Composer composer, int defaults) {
        return modifier;
    }
}
