package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Merged holder (minified): the node update steps of the inlined Layout.
 */
public final class ActivityKey {
    private ActivityKey() {
    }

    /** Updater.set of the inlined Layout (see NodeUpdater.set). */
    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The step after the composite key hash in the minified Layout (see NodeUpdater.markKey). */
    public static void flush(Composer composer) {
        NodeUpdater.markKey(composer);
    }
}
