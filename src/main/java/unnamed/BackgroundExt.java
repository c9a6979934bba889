package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.background(color, shape) (BackgroundModifiers.background) under the name CleanBookLambda calls. */
public final class BackgroundExt {
    private BackgroundExt() {
    }

    public static Modifier fill(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }
}
