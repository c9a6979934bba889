package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier chain, under the name a composable uses. */
public final class ModifierHolder {
    public static final Modifier EMPTY = Modifier.Companion;

    private ModifierHolder() {
    }
}
