package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The shape of the 3D spine view's index counter: a pill (fully rounded corners). */
public final class ColorDefaults {
    public static final Shape defaultValue = RoundedCornerShapeKt.RoundedCornerShape(50);

    private ColorDefaults() {
    }
}
