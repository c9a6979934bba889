package unnamed;

import java.util.Iterator;
import java.util.List;

/** Kotlin's AbstractList iterator under its minified name: walks the list from its first element. */
public final class e1 implements Iterator {
    private final Iterator iterator;

    public e1(List list) {
        iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
