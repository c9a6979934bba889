package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor, the factory the inlined Layout creates its node with. */
public final class NodeFactories {
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = nodeConstructor;
    public static final Function0 NODE = nodeConstructor;

    private NodeFactories() {
    }
}
