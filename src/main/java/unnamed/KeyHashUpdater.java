package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The composite key hash step of the inlined Layout.
 */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    /** Updater.set of the composite key hash, outlined with the hash first (see NodeUpdater.set). */
    public static void update(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, target, Integer.valueOf(hash));
    }
}
