package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** Minified holder: the ComposeUiNode setters of the inlined Layout (policy, locals, key hash, modifier), typed qw0. */
public final class zc4 {
    public static final qw0 j = named(ComposeUiNode.Companion.getSetModifier());
    public static final qw0 k = named(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final qw0 l = named(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final qw0 m = named(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private zc4() {
    }

    private static qw0 named(Function2 setter) {
        return (node, value) -> setter.invoke(node, value);
    }
}
