/*
 * Exposes four ComposeUiNode setters (modifier, resolved composition locals, measure policy,
 * composite key hash) as static fields, each under two to four names that all point at the same
 * object.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** The ComposeUiNode setters the inlined Layout hands to NodeUpdater.set, under the names the composables use. */
public final class NodeSetters {
    /**
     * Each setter is read from ComposeUiNode.Companion once, at class initialization; the aliases
     * below reuse that reference instead of fetching it again.
     */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCALS = setLocals;
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 setPolicy = setMeasurePolicy;
    public static final Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITE_KEY = setCompositeHash;
    public static final Function2 setKeyHash = setCompositeHash;
    public static final Function2 SET_KEY_HASH = setCompositeHash;

    private NodeSetters() {
    }
}
