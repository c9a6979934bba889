package unnamed;

import androidx.compose.runtime.Composer;

/** Merged holder (minified): Composer.Empty under the names the composables read it by. */
public final class EmptyMarker {
    public static final Object INSTANCE = Composer.Companion.getEmpty();
    public static final Object EMPTY = INSTANCE;

    private EmptyMarker() {
    }
}
