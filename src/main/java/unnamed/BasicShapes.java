package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Minified holder: the rectangle shape (RectangleShape), Modifier.background's default shape. */
public final class BasicShapes {
    public static final Shape DEFAULT = RectangleShapeKt.getRectangleShape();

    private BasicShapes() {
    }
}
