package unnamed;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Minified holder: material3's single-choice SegmentedButton. The minified copy drops one of the defaulted
 * parameters (colors, border, content padding, interaction source are all left to their defaults); the changed
 * words and the default mask count the full parameter list.
 */
public final class r41 {
    private r41() {
    }

    public static void h(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Function0 onClick, Shape shape, Modifier modifier,
            boolean enabled, Object colors, Object border, Object interactionSource, Function2 icon, Function2 label,
            Composer composer, int changed, int changed1, int defaults) {
        SegmentedButtonKt.SegmentedButton(scope, selected, onClick, shape, modifier, enabled, null, null, null, null, icon, label,
                composer, changed, changed1, defaults);
    }
}
