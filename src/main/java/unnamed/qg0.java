package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Minified holder: rememberScrollState (J: the initial value, the default mask, the composer) and verticalScroll (O:
 * the same call as ScrollModifiers.scrollable).
 */
public final class qg0 {
    private qg0() {
    }

    public static ScrollState J(int initial, int defaults, Composer composer) {
        return ScrollKt.rememberScrollState(initial, composer, 0, defaults);
    }

    public static Modifier O(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        return ScrollModifiers.scrollable(modifier, state, enabled, defaults);
    }
}
