package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The shape the shelf card paints its (already clipped) cover background in: background's default, the rectangle. */
public final class CoverShapes {
    public static final Shape rounded = RectangleShapeKt.getRectangleShape();

    private CoverShapes() {
    }
}
