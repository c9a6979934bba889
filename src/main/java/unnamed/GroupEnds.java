package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Closes the groups an inlined loop inside two nested layouts left open: the loop's replace group, then the inner
 * and the outer layout node (each flag says whether that node is closed).
 */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void endGroups(Composer composer, boolean unused, boolean endInner, boolean endOuter) {
        composer.endReplaceGroup();
        if (endInner) {
            composer.endNode();
        }
        if (endOuter) {
            composer.endNode();
        }
    }
}
