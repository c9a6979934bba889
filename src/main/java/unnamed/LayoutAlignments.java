package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Start under the name a composable uses. */
public final class LayoutAlignments {
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    private LayoutAlignments() {
    }
}
