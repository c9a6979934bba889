package unnamed;

import java.util.Iterator;
import java.util.List;

/** An iterator over a list's items in order (the minified iterator of an enum's entries). */
public final class EnumEntriesIterator implements Iterator<Object> {
    private final List list;
    private int index;

    public EnumEntriesIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        return list.get(index++);
    }
}
