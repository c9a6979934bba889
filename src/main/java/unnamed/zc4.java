package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** Minified holder: the ComposeUiNode setters of the inlined Layout (policy, locals, key hash, modifier). */
public final class zc4 {
    public static final Function2 j = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 k = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 l = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 m = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private zc4() {
    }
}
