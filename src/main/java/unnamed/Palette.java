package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Minified holder: the pill shape (fully rounded corners) of the reader's brightness pill (SwitchedComposable). */
public final class Palette {
    public static final Shape SURFACE = RoundedCornerShapeKt.RoundedCornerShape(50);

    private Palette() {
    }
}
