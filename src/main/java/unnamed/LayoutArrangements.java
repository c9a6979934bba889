package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top under the name a composable uses. */
public final class LayoutArrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private LayoutArrangements() {
    }
}
