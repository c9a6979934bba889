package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Minified holder: foundation's Spacer(modifier) under the name its callers use. */
public final class RangeKt {
    private RangeKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        BlockWidgets.spacer(composer, modifier);
    }
}
