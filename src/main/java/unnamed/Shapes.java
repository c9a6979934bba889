/*
 * Exposes foundation's circle shape as a static field that Java callers read directly.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Minified holder: foundation's CircleShape. */
public final class Shapes {
    public static final Shape circle = RoundedCornerShapeKt.getCircleShape();

    private Shapes() {
    }
}
