package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Minified holder: ComposeUiNode.Constructor, the factory the inlined Layout creates its node with (typed ki2). */
public final class mu2 {
    private static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final ki2 T = () -> CONSTRUCTOR.invoke();

    private mu2() {
    }
}
