package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Minified holder: RectangleShape. */
public final class BasicShapes {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private BasicShapes() {
    }
}
