package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * The node update steps of the inlined Layout (runtime Updater, a value class whose set has no Java name):
 * set writes a value to the node being emitted when it is new or changed.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: applies setter to the node when inserting or when value differs from the remembered one. */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The step the minified Layout runs after the composite key hash; the pinned runtime's Layout has no step
     * there (the hash is set by set above), so it does nothing.
     */
    public static void markKey(Composer composer) {
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void updateCompoundKey(Composer composer) {
    }

    public static void flushKeyHash(Composer composer) {
    }
}
