package unnamed;

import androidx.compose.runtime.Composer;

/** Minified holder: Composer.Empty, the slot value that means "nothing remembered yet". */
public final class RememberSlots {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private RememberSlots() {
    }
}
