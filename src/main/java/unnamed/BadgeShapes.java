package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The shape of the shelf card's badge background: the circle. */
public final class BadgeShapes {
    public static final Shape round = RoundedCornerShapeKt.getCircleShape();

    private BadgeShapes() {
    }
}
