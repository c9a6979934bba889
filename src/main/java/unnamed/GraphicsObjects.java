package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Minified holder: Brush.horizontalGradient(colorStops, startX, endX) as ReaderPageComposer calls it, a linear
 * gradient (GradientBrush) along the x axis from (startX, 0) to (endX, 0) whose stops pair a position with a
 * ColorValue.
 */
public final class GraphicsObjects {
    private GraphicsObjects() {
    }

    public static GradientBrush horizontalStops(Pair[] stops, float startX, float endX) {
        List colors = new ArrayList(stops.length);
        List positions = new ArrayList(stops.length);
        for (Pair stop : stops) {
            positions.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        long start = (long) Float.floatToRawIntBits(startX) << 32;
        long end = (long) Float.floatToRawIntBits(endX) << 32;
        return new GradientBrush(colors, positions, start, end);
    }
}
