package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker (Composer.Empty), which remembered values are compared against. */
public final class EmptyMarker {
    public static final Object INSTANCE = Composer.Companion.getEmpty();
    public static final Object EMPTY = INSTANCE;

    private EmptyMarker() {
    }
}
