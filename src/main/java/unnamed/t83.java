package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.math.MathKt;

/**
 * Minified holder: materializeModifier, which resolves composed modifiers before a node gets them (J); Kotlin's
 * Double.roundToInt (S).
 */
public final class t83 {
    private t83() {
    }

    public static Modifier J(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static int S(double value) {
        return MathKt.roundToInt(value);
    }
}
