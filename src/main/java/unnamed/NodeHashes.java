package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The composite key hash step of the inlined Layout under another name (KeyHashUpdater.update). */
public final class NodeHashes {
    private NodeHashes() {
    }

    public static void update(int hash, Composer composer, Function2 setter, Composer target) {
        KeyHashUpdater.update(hash, composer, setter, target);
    }
}
