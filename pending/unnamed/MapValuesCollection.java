/*
 * Presents the values of a b83 map as a live view. Its clear, contains, isEmpty and size calls go
 * straight to the map, so clearing the view empties the map itself.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection {
    public final b83 map;

    public MapValuesCollection(b83 map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration is handed to an l73 built over the same map with selector byte 2, so no copy
        // of the values is made here.
        return new l73(this.map, (byte) 2);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        // Both toArray overloads build their arrays from b83.c applied to this view, not from this
        // class's iterator.
        return b83.c(this).toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Object[] copy = b83.c(this).toArray(array);
        return copy;
    }
}
