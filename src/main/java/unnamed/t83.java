package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import org.dalvalor.wenku8.R;

/**
 * Minified holder (merged): materializeModifier, which resolves composed modifiers before a node gets them (J);
 * Kotlin's Double.roundToInt (S); the content singleton of the download dialog's start button (A).
 */
public final class t83 {
    public static final Function3 A = new ButtonLabel(R.string.novel_detail_download_start_action);

    private t83() {
    }

    public static Modifier J(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static int S(double value) {
        return MathKt.roundToInt(value);
    }
}
