package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Minified holder: the list of lines SwitchedComposable kind 10 draws (SwitchedComposableParts.lines). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void renderList(ListItems items, Modifier modifier, Composer composer, int changed) {
        SwitchedComposableParts.lines(items, modifier == null ? Modifier.Companion : modifier, composer);
    }
}
