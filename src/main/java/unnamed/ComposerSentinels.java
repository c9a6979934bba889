package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the slot value that means "nothing remembered yet", under the name the composables use. */
public final class ComposerSentinels {
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
