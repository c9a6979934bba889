package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Minified holder: rememberScrollState (J: the initial value, the default mask, the composer), verticalScroll (O:
 * the same call as ScrollModifiers.scrollable), and M: clips the read-aloud bar to its shape (clip) and marks its
 * buttons a group (selectableGroup).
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

    public static Modifier M(Modifier modifier, oy4 shape, boolean clip, boolean group) {
        Modifier clipped = clip ? androidx.compose.ui.draw.ClipKt.clip(modifier, shape) : modifier;
        return group ? androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(clipped) : clipped;
    }
}
