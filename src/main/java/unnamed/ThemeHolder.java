package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** The app theme's composition local (ThemeLocals.THEME) under the name ComposeBlockLambda uses. */
public final class ThemeHolder {
    public static final CompositionLocal local = ThemeLocals.THEME;

    private ThemeHolder() {
    }

    /** The same local under the name CleanBookLambda reads it by. */
    public static final CompositionLocal CURRENT = ThemeLocals.THEME;

}
