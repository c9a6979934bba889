package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty under the name a composable reads it by. */
public final class CompositionSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private CompositionSentinels() {
    }
}
