package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * The shelf card's shared-element modifiers for its cover and title, the names the card calls SharedNovelComponents'
 * sharedNovelCover and sharedNovelTitle by. While nothing provides a shared scope (ProvideSharedScope has no caller),
 * they hand the modifier back unchanged.
 */
public final class SharedElements {
    private SharedElements() {
    }

    public static Modifier sharedCover(Modifier modifier, String key, int index, Shape shape, boolean enabled, Object spec,
            Composer composer, int defaults) {
        return SharedNovelComponents.sharedNovelCover(modifier, key, index, shape != null ? new SharedCoverShape(shape) : null, enabled,
                (SharedSpec) spec, composer, defaults);
    }

    public static Modifier sharedTitle(Modifier modifier, String key, int index, boolean enabled, Composer composer, int defaults) {
        return SharedNovelComponents.sharedNovelTitle(modifier, key, index, enabled, composer, defaults);
    }
}
