package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Minified holder: Modifier.testTag under its obfuscated name.
 */
public final class hk6 {
    private hk6() {
    }

    public static Modifier R(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
