package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The node update steps of the inlined Layout under the names some composables use.
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Updater.set of the inlined Layout (see NodeUpdater.set). */
    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Updater.set of the inlined Layout (see NodeUpdater.set). */
    public static void apply(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The step after the composite key hash in the minified Layout (see NodeUpdater.markKey). */
    public static void markUpdated(Composer composer) {
        NodeUpdater.markKey(composer);
    }

    /** The step after the composite key hash in the minified Layout (see NodeUpdater.markKey). */
    public static void refreshCompositeKey(Composer composer) {
        NodeUpdater.markKey(composer);
    }

    /** A drawing node's draw is redone (Compose's invalidateDraw; CollectorWrapper case 8). */
    public static void requestRedraw(androidx.compose.ui.node.DrawModifierNode node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw(node);
    }

    /** Between the key hash and the modifier setter of an emitted node, as mg0.N. */
    public static void update(androidx.compose.runtime.Composer composer) {
        mg0.N(composer);
    }
}
