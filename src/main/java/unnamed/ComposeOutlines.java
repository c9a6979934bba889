package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Merged holder (minified): the composite key hash step of the inlined Layout.
 */
public final class ComposeOutlines {
    /** The string resource, read inside a replace group with the given key (see ProgressReleaser.groupedString). */
    public static String stringInGroup(Composer composer, int key, int resId, Composer unused, boolean unusedFlag) {
        return ProgressReleaser.groupedString(composer, key, resId, unused, unusedFlag);
    }

    private ComposeOutlines() {
    }

    /** Updater.set of the composite key hash, outlined with the hash first (see NodeUpdater.set). */
    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, target, Integer.valueOf(hash));
    }
}
