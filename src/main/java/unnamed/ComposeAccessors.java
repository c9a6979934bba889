package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Merged holder (minified): ComposeUiNode's node setters of the inlined Layout (as UpdaterSetter) and the app
 * theme's colours, text styles and shapes (ThemeLocals.THEME) read in a composition.
 */
public final class ComposeAccessors {
    public static final UpdaterSetter setMeasurePolicy = of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final UpdaterSetter setCompositionLocals = of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final UpdaterSetter setCompositeKeyHash = of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final UpdaterSetter setModifier = of(ComposeUiNode.Companion.getSetModifier());

    private ComposeAccessors() {
    }

    private static UpdaterSetter of(Function2 setter) {
        return (node, value) -> setter.invoke(node, value);
    }

    public static ThemeColors colors(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors;
    }

    public static ThemeTypography typography(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography;
    }

    public static ThemeShapes shapes(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.THEME)).shapes;
    }
}
