package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Minified holder: ComposeUiNode.Companion, which the inlined Layout touches before it emits its node (np). */
public final class gx0 {
    public static final ComposeUiNode.Companion np = ComposeUiNode.Companion;

    private gx0() {
    }
}
