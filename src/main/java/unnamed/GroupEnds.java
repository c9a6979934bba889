package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Closes three things an inlined layout left open, innermost first: each flag true closes a layout node, false a
 * replace group (ReadingFootprintContent: a loop's group, then two rows; ReaderPageComposer: two nodes, then the
 * branch's replace group, or three nodes).
 */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        for (boolean node : new boolean[] {first, second, third}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }
}
