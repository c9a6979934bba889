package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Minified holder (merged): the ComposeUiNode setters of the inlined Layout (policy, locals, key hash, modifier), typed
 * qw0, and the app theme's accessors (q colours, t typography, s shapes).
 */
public final class zc4 {
    public static final qw0 j = named(ComposeUiNode.Companion.getSetModifier());
    public static final qw0 k = named(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final qw0 l = named(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final qw0 m = named(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private zc4() {
    }

    /** The app theme's colours, typography and shapes (material3's MaterialTheme accessors in the minified copy). */
    public static ThemeColors q(Composer composer) {
        return Logger2.colors(composer);
    }

    public static ThemeTypography t(Composer composer) {
        return Logger2.typography(composer);
    }

    public static ThemeShapes s(Composer composer) {
        return Logger2.shapes(composer);
    }

    private static qw0 named(Function2 setter) {
        return (node, value) -> setter.invoke(node, value);
    }
}
