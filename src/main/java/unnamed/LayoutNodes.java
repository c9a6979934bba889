package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Minified holder: ComposeUiNode.Constructor, what an inlined Layout creates its node with. */
public final class LayoutNodes {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    private LayoutNodes() {
    }
}
