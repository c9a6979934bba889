package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Minified holder: Comparator.thenBy; kind 6 (the only one called) breaks ties by the map entries' keys. */
public final class ComparatorWrapper implements Comparator<Object> {
    public final Comparator comparator;
    public final byte kind;

    public ComparatorWrapper(Comparator comparator, byte kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int first = comparator.compare(a, b);
        if (first != 0) {
            return first;
        }
        return ((Comparable) ((Map.Entry) a).getKey()).compareTo(((Map.Entry) b).getKey());
    }
}
