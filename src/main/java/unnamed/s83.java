package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Minified holder: the composition local of the app theme (ThemeLocals.THEME). */
public final class s83 {
    public static final ProvidableCompositionLocal<ThemeValues> b = ThemeLocals.THEME;

    private s83() {
    }
}
