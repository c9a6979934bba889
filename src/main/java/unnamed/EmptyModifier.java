package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier chain, under the name a composable uses. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
