package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The runtime Updater (a value class without Java names) under the names a composable calls it by.
 */
public final class Updater {
    private Updater() {
    }

    /** Updater.set of the inlined Layout (see NodeUpdater.set). */
    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The step after the composite key hash in the minified Layout (see NodeUpdater.markKey). */
    public static void end(Composer composer) {
        NodeUpdater.markKey(composer);
    }

    /** The step after the composite key hash in the minified Layout (see NodeUpdater.markKey). */
    public static void applyKeyHash(Composer composer) {
        NodeUpdater.markKey(composer);
    }
}
