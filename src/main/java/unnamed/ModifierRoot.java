package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier chain, under the names the composables use. */
public final class ModifierRoot {
    public static final Modifier instance = Modifier.Companion;
    public static final Modifier INSTANCE = instance;
    public static final Modifier empty = instance;
    public static final Modifier EMPTY = instance;

    private ModifierRoot() {
    }
}
