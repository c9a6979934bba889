package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** PaletteColorUtils' color cache: an access-ordered LinkedHashMap that drops its eldest entry beyond its capacity. */
public final class LruColorCache extends LinkedHashMap<Object, Object> {
    private final int capacity;

    public LruColorCache(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
