package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Minified holder: ComposeUiNode's companion (the node factory and setters), as ChapterPageContent touches it. */
public final class ComposeNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private ComposeNode() {
    }
}
