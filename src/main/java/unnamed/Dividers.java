package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Minified holder: material3 HorizontalDivider (see ColorConverter) under the name its callers use. */
public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ColorConverter.HorizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
