package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Merged holder (minified): the composite key hash step of the inlined Layout, and the remembered interaction
 * source of remember { MutableInteractionSource() } (an InteractionTracker), stored in the composer's slot.
 */
public final class ComposeExtras {
    private ComposeExtras() {
    }

    /** Updater.set of the composite key hash, outlined with the hash first (see NodeUpdater.set). */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, target, Integer.valueOf(hash));
    }

    public static InteractionTracker rememberInteraction(Composer composer) {
        InteractionTracker interactions = new InteractionTracker();
        composer.updateRememberedValue(interactions);
        return interactions;
    }
}
