package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Minified holder: the node update steps of the inlined Layout under their obfuscated names.
 */
public final class mg0 {
    private mg0() {
    }

    /** Updater.set of the inlined Layout (see NodeUpdater.set). */
    public static void Q(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The step after the composite key hash in the minified Layout (see NodeUpdater.markKey). */
    public static void N(Composer composer) {
        NodeUpdater.markKey(composer);
    }
}
