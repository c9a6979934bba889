/*
 * Lets Java code align a child inside a Box without holding a BoxScope receiver, through one
 * shared instance.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Minified holder: foundation-layout's BoxScope (BoxScopeInstance) and its Modifier.align. */
public final class BoxAligner {
    public static final BoxAligner instance = new BoxAligner();

    private BoxAligner() {
    }

    /**
     * The alignment takes effect only on a direct Box child.
     */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
