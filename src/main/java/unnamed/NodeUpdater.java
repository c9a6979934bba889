package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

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

    /** The artbook failure details' copy button label (DispatchLambdaContents.COPY). */
    public static final Function3 COPY_CONTENT = (Function3) DispatchLambdaContents.COPY;

    /**
     * material3 IconButton (onClick, modifier, enabled, colors, interactionSource, content); the minified call leaves
     * out the shape, whose default bit is set; the changed word and the default mask go on unchanged.
     */
    public static void iconButton(Action onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0) onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, defaults);
    }
}
