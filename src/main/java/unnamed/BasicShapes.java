package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Minified holder: the rectangle shape (RectangleShape), Modifier.background's default shape, under both names its callers use. */
public final class BasicShapes {
    public static final Shape DEFAULT = RectangleShapeKt.getRectangleShape();
    public static final Shape RECTANGLE = DEFAULT;

    private BasicShapes() {
    }
}
