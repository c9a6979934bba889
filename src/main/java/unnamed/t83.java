package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Minified holder: materializeModifier, which resolves composed modifiers before a node gets them. */
public final class t83 {
    private t83() {
    }

    public static Modifier J(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
