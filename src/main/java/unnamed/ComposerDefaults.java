package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the slot value that means "nothing remembered yet", under the name the composables use. */
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
