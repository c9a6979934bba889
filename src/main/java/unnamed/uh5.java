/*
 * Forwards to Compose's SubcomposeLayout, passing the state, modifier, measure policy, composer
 * and changed word through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import kotlin.jvm.functions.Function2;

/** Minified holder: SubcomposeLayout(state, modifier, measurePolicy). */
public final class uh5 {
    private uh5() {
    }

    public static void b(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        // The trailing 0 is the default mask, so no argument falls back to its default.
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, 0);
    }
}
