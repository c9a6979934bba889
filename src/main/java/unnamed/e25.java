package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * Minified holder (merged): Spacer (the composer first, as the minified copy takes it) and Modifier.graphicsLayer with
 * scale, alpha and translation (the other layer parameters at their defaults).
 */
public final class e25 {
    private e25() {
    }

    public static void j(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier O(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape,
            boolean clip, int defaults) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, (GraphicsLayerScope layer) -> {
            layer.setScaleX(scaleX);
            layer.setScaleY(scaleY);
            layer.setAlpha(alpha);
            layer.setTranslationX(translationX);
            return Unit.INSTANCE;
        });
    }
}
