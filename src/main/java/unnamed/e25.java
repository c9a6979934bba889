package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Minified holder: Spacer under its obfuscated name (the composer first, as the minified copy takes it). */
public final class e25 {
    private e25() {
    }

    public static void j(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
