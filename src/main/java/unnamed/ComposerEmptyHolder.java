package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Merged holder (minified): Composer.Empty, the slot value that means "nothing remembered yet", and the node
 * update steps of the inlined Layout (see NodeUpdater).
 */
public final class ComposerEmptyHolder {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;
    public static final Object INSTANCE = EMPTY;

    private ComposerEmptyHolder() {
    }

    public static void setValue(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void reuseHash(Composer composer) {
        NodeUpdater.markKey(composer);
    }
}
