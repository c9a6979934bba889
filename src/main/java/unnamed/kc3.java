package unnamed;

import androidx.compose.ui.Modifier;

/** Minified holder: Modifier.Companion, the empty modifier chain, under its obfuscated name. */
public final class kc3 {
    public static final Modifier b = Modifier.Companion;

    private kc3() {
    }
}
