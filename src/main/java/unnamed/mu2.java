package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Minified holder: ComposeUiNode.Constructor, the factory the inlined Layout creates its node with. */
public final class mu2 {
    public static final Function0 T = ComposeUiNode.Companion.getConstructor();

    private mu2() {
    }
}
