package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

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

    /**
     * The pan of a zoomed picture clamped so that it does not leave the view (PinchZoomAnimation): at [scale] the
     * content ([contentWidth] x [contentHeight] when [hasContentSize], else the view) may move by half of what it
     * overhangs the view on each axis. The offsets are packed as x in the high and y in the low 32 bits.
     */
    public static long d(boolean hasContentSize, float contentWidth, float contentHeight, float viewWidth, float viewHeight,
            long offset, float scale) {
        float width = hasContentSize ? contentWidth : viewWidth;
        float height = hasContentSize ? contentHeight : viewHeight;
        float maxX = Math.max(0f, (width * scale - viewWidth) / 2f);
        float maxY = Math.max(0f, (height * scale - viewHeight) / 2f);
        float x = RangesKt.coerceIn(Float.intBitsToFloat((int) (offset >> 32)), -maxX, maxX);
        float y = RangesKt.coerceIn(Float.intBitsToFloat((int) offset), -maxY, maxY);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
