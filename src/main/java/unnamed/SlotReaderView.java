package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SlotReader;

/**
 * The composer's slot reader as the inlined Composer.joinKey reads it (renderPageBlock's illustration key): the
 * current group, the end of the parent group, and the object key of a group. Outside the runtime's ComposerImpl it
 * reads as an empty reader, so the key is always made afresh.
 */
public final class SlotReaderView {
    public final int current;
    public final int end;
    public final SlotReader groups;

    private SlotReaderView(int current, int end, SlotReader groups) {
        this.current = current;
        this.end = end;
        this.groups = groups;
    }

    public static SlotReaderView of(Composer composer) {
        if (composer instanceof ComposerImpl) {
            SlotReader reader = ((ComposerImpl) composer).getReader$runtime();
            return new SlotReaderView(reader.getCurrentGroup(), reader.getCurrentEnd(), reader);
        }
        return new SlotReaderView(0, 0, null);
    }

    /** The object key of the group at index (null when it has none). */
    public Object groupKey(SlotReader groups, int index) {
        return groups.groupObjectKey(index);
    }
}
