package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Minified holder: foundation's Spacer(modifier) as SwitchedComposable kind 13 calls it (see Spacers). */
public final class FontStyle {
    private FontStyle() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
