package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Minified holder: ComposeUiNode.Companion, which the inlined Layout reads before it emits its node. */
public final class Globals {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private Globals() {
    }
}
