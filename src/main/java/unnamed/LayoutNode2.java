package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Merged holder (minified): ComposeUiNode.Constructor under the names the composables use. */
public final class LayoutNode2 {
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = constructor;
    public static final Function0 factory = constructor;

    private LayoutNode2() {
    }
}
