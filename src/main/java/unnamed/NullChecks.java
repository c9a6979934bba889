package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Minified holder: ComposeUiNode.Companion, which the inlined Layout null-checks (ENABLED) before it emits its node. */
public final class NullChecks {
    public static final ComposeUiNode.Companion ENABLED = ComposeUiNode.Companion;

    private NullChecks() {
    }
}
