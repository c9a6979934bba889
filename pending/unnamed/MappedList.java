/*
 * Wraps a list of Cubic items and builds a new MappedListView holding copies that a converter has
 * transformed one by one.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public abstract class MappedList {

    public final List items;

    public MappedList(List items) {
        // A null list fails here with a NullPointerException.
        items.getClass();
        this.items = items;
    }

    public MappedList map(OffsetConverter transform) {
        MutableCubicList newList = CollectionUtils.newMutableList();
        List items = this.items;
        int size = ((Collection) items).size();
        for (int i = 0; i < size; i++) {
            Cubic cubic = (Cubic) items.get(i);
            // Every item must be a Cubic, or the cast throws. The new list keeps the source order
            // and count.
            newList.add(cubic.transform(transform));
        }
        MutableCubicList immutableList = CollectionUtils.toImmutableList(newList);
        return new MappedListView(Objects.requireNonNull(immutableList));
    }
}
