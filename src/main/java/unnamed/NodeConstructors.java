package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor, the factory an inlined Layout creates its node with, under the name a composable uses. */
public final class NodeConstructors {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    private NodeConstructors() {
    }

    /** The node factory under the name ArtbookThumbnailItem creates its box with. */
    public static final Function0 CREATE = CONSTRUCTOR;
}
