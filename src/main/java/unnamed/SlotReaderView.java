package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SlotReader;

import java.lang.reflect.Method;

/**
 * The composer's slot reader as the inlined Composer.joinKey reads it (renderPageBlock's illustration key): the
 * current group, the end of the parent group, and the object key of a group. The runtime's ComposerImpl keeps its
 * reader internal (getReader$runtime), so it is looked up by name; a composer without one reads as an empty reader,
 * and the key is then joined afresh (equal keys match all the same).
 */
public final class SlotReaderView {
    private static volatile Method readerGetter;

    public final int current;
    public final int end;
    public final SlotReader groups;

    private SlotReaderView(int current, int end, SlotReader groups) {
        this.current = current;
        this.end = end;
        this.groups = groups;
    }

    public static SlotReaderView of(Composer composer) {
        try {
            Method getter = readerGetter;
            if (getter == null || getter.getDeclaringClass() != composer.getClass()) {
                getter = composer.getClass().getMethod("getReader$runtime");
                readerGetter = getter;
            }
            SlotReader reader = (SlotReader) getter.invoke(composer);
            return new SlotReaderView(reader.getCurrentGroup(), reader.getCurrentEnd(), reader);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return new SlotReaderView(0, 0, null);
        }
    }

    /** The object key of the group at index (null when it has none). */
    public Object groupKey(SlotReader groups, int index) {
        return groups.groupObjectKey(index);
    }
}
