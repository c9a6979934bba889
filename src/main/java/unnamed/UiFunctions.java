/*
 * Forwards to Compose's Modifier.clip, letting Java callers clip a modifier to a shape.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Merged holder (minified): Modifier.clip(shape). */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
