/*
 * Wraps a modifier in a graphics layer whose properties the caller's TransformFn block sets.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

/** Minified holder: Compose's Modifier.graphicsLayer(block) under the name ChapterPageContent calls. */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier layer(Modifier modifier, TransformFn block) {
        // The block must itself be a Function1, or this cast throws.
        return GraphicsLayerModifierKt.graphicsLayer(modifier, (kotlin.jvm.functions.Function1) block);
    }
}
