package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Merged holder (minified): ComposeUiNode.Constructor, the factory the inlined Layout creates its node with. */
public final class InstallContext {
    public static final Function0 NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0 FACTORY = NODE_FACTORY;
    public static final Function0 nodeFactory = NODE_FACTORY;

    private InstallContext() {
    }
}
